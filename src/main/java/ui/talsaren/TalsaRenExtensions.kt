/*
 * Extension helpers for the circle screens, compiled into a class named TalsaRenExtensions for
 * Java callers. They attach a colored divider to lists, show the delete-member confirmation sheet
 * and start the create and manage activities. They also pick localized add-on texts and build the
 * fixed banner list. The string helpers and the banner builder return new lists. They resolve
 * texts through the given context or the fragment's activity, so the fragment must be attached.
 */
@file:JvmName("TalsaRenExtensions")

package ui.talsaren

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.talsaren.CreateTalsaRenFragment
import app.base2.BaseFragment2
import app.decoration.ColoredDividerDecoration
import app.locale.LocaleHelper
import androidx.core.content.ContextCompat
import lanmetec.duapp.datamodels.models.talsaren.create.TalsaRenBannersModel
import lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails.AddOnBenefitsItem
import lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails.AddOnInfoItem
import lanmetec.duapp.datamodels.models.talsaren.manage.TalsaRenBundleInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenActivity
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenActivity
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState
import ui.bottomsheet.BottomSheetIconDialog

/**
 * Passes duPink and light_duBarney to ColoredDividerDecoration. Calling this twice adds two
 * decorations, because addItemDecoration does not replace existing ones.
 */
fun RecyclerView.addDividerDecoration() {
    val dividerItemDecoration = ColoredDividerDecoration(
        ContextCompat.getColor(this.context, R.color.duPink),
        ContextCompat.getColor(this.context, R.color.light_duBarney)
    )
    addItemDecoration(dividerItemDecoration)
}

/**
 * Shows a sheet with the trash icon and a single confirm button. newInstance stores the listener
 * statically, so it replaces the listener of any other BottomSheetIconDialog still showing.
 * requireActivity throws if the fragment is not attached.
 */
fun BaseFragment2.showDeleteMemberDialog(actionListener: BottomSheetIconDialog.DialogActionListener) {
    val title = requireActivity().getString(R.string.delete_from_circle_title)
    val message = requireActivity().getString(R.string.delete_from_circle_desc)
    val message2 = requireActivity().getString(R.string.delete_from_circle_desc2)
    val buttonText = requireActivity().getString(R.string.key784)


    BottomSheetIconDialog.newInstance(
        actionListener,
        title,
        message,
        message2,
        R.drawable.ic_icon_navigation_trash,
        buttonText
    ).show(requireActivity().supportFragmentManager, "MemberDelete")
}

fun BaseActivity.openCreateCircle() {
    CreateTalsaRenActivity.start(this)
}

fun BaseActivity.openManageCircle(
    fmBundle: TalsaRenBundleInfo?,
    subType: ManageTalsaRenState?
) {
    ManageTalsaRenActivity.start(this, fmBundle, subType)
}

/**
 * Reads the locale once and then takes infoAr or infoEn from each item, skipping texts that are
 * null or empty in that language. For example, items whose infoEn values are "A", "" and null give
 * ["A"] for a non-Arabic locale.
 */
fun ArrayList<AddOnInfoItem>.getInfoList(mContext: Context): ArrayList<String> {
    val infoList: ArrayList<String> = ArrayList()
    val isArabic = LocaleHelper.isArabic(mContext)
    for (info: AddOnInfoItem in this) {
        val infoText = if (isArabic) info.infoAr else info.infoEn
        if (!infoText.isNullOrEmpty()) {
            infoList.add(infoText.toString())
        }
    }
    return infoList
}

/**
 * Same selection as getInfoList, applied to benefitAr and benefitEn.
 */
fun ArrayList<AddOnBenefitsItem>.getBenefitList(mContext: Context): ArrayList<String> {
    val benefitList: ArrayList<String> = ArrayList()
    val isArabic = LocaleHelper.isArabic(mContext)
    for (info: AddOnBenefitsItem in this) {
        val infoText = if (isArabic) info.benefitAr else info.benefitEn
        if (!infoText.isNullOrEmpty()) {
            benefitList.add(infoText.toString())
        }
    }
    return benefitList
}

/**
 * Always returns four banners in this fixed order, each pairing a heading, a description and an
 * icon resource.
 */
fun CreateTalsaRenFragment.getBannerList(): ArrayList<TalsaRenBannersModel> {
    val mlist: ArrayList<TalsaRenBannersModel> = arrayListOf()
    mlist.add(
        TalsaRenBannersModel(
            requireActivity().getString(R.string.banner_1_heading),
            requireActivity().getString(R.string.banner_1_desc), R.drawable.ic_icon_telecom_mobile_data
        )
    )
    mlist.add(
        TalsaRenBannersModel(
            requireActivity().getString(R.string.banner_2_heading),
            requireActivity().getString(R.string.banner_2_desc), R.drawable.ic_ico_discount_1
        )
    )
    mlist.add(
        TalsaRenBannersModel(
            requireActivity().getString(R.string.banner_3_heading),
            requireActivity().getString(R.string.banner_3_desc), R.drawable.ic_ico_manage_service
        )
    )
    mlist.add(
        TalsaRenBannersModel(
            requireActivity().getString(R.string.banner_4_heading),
            requireActivity().getString(R.string.banner_4_desc), R.drawable.ic_ico_lock
        )
    )
    return mlist
}
