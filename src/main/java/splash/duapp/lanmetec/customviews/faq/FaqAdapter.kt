/*
 * Shows each FaqModel as one inflated row, copying its question and answer into the row's two text
 * views when RecyclerView binds that position.
 */
package splash.duapp.lanmetec.customviews.faq

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import splash.duapp.lanmetec.customviews.databinding.CustomviewsFaqItemBinding

/**
 * Custom FAQ recyclerview adapter.
 */

class FaqAdapter(private val mFaqItems: ArrayList<FaqModel>) :
  RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
    val inflater: LayoutInflater = LayoutInflater.from(parent.context)
    // attachToParent is false because RecyclerView adds the row view itself, while the parent
    // still supplies the layout params.
    val viewBinding = CustomviewsFaqItemBinding.inflate(inflater, parent, false)
    return FaqViewHolder(viewBinding)
  }

  override fun getItemCount(): Int {
    return mFaqItems.size
  }

  override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
    // Rows are recycled, so bind overwrites both texts every time.
    holder.bind(mFaqItems[position])
  }

  inner class FaqViewHolder(private val mItemLayoutBinding: CustomviewsFaqItemBinding) : RecyclerView.ViewHolder(mItemLayoutBinding.root) {
    fun bind(model: FaqModel) {
      mItemLayoutBinding.tvQuestion.text = model.question
      mItemLayoutBinding.tvAnswer.text = model.answer
    }
  }
}
