/*
 * Resolves layout resource ids to binding classes for this module's layouts. A resource id is
 * first turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires
 * the root view's tag to equal "layout/<name>_0" before constructing the matching binding, and
 * throws if the tag is missing or differs. getLayoutId runs the other way, from tag to resource
 * id, via InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names via
 * InnerBrLookup. Layouts or ids not listed yield null or 0.
 */
package splash.duapp.lanmetec.customviews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import splash.duapp.lanmetec.customviews.databinding.CustomviewsFaqItemBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.CustomviewsFragmentFaqBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.ItemAccountMemberBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.ItemAccountSelectionBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.ItemAddMemberBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.ItemThreeMemberLayoutBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.ItemTwoMemberLayoutBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.ProgressDialogWhiteBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.SimpleRvTextviewItemBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.VoiceSpamBlackPointViewLayoutItemBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.VoiceSpamBlackPointsViewBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.VoiceSpamPolicyDetailItemBindingImpl;
import splash.duapp.lanmetec.customviews.databinding.VoiceSpamPolicyItemBindingImpl;
import lanmetec.duapp.splash.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers 1 to 14 are all positive, so 0, which SparseIntArray.get returns for a missing
   * key, means the layout is not in this table.
   */
  private static final int LAYOUT_CUSTOMVIEWSFAQITEM = 1;

  private static final int LAYOUT_CUSTOMVIEWSFRAGMENTFAQ = 2;

  private static final int LAYOUT_ITEMACCOUNTMEMBER = 3;

  private static final int LAYOUT_ITEMACCOUNTSELECTION = 4;

  private static final int LAYOUT_ITEMADDMEMBER = 5;

  private static final int LAYOUT_ITEMFAMILYACCOUNTMULTISELECTION = 6;

  private static final int LAYOUT_ITEMTHREEMEMBERLAYOUT = 7;

  private static final int LAYOUT_ITEMTWOMEMBERLAYOUT = 8;

  private static final int LAYOUT_PROGRESSDIALOGWHITE = 9;

  private static final int LAYOUT_SIMPLERVTEXTVIEWITEM = 10;

  /**
   * Numbers 11 and 12 are out of name order. The lookup table and the switch both use the
   * constants, so only their distinctness matters.
   */
  private static final int LAYOUT_VOICESPAMBLACKPOINTSVIEW = 12;

  private static final int LAYOUT_VOICESPAMBLACKPOINTVIEWLAYOUTITEM = 11;

  private static final int LAYOUT_VOICESPAMPOLICYDETAILITEM = 13;

  private static final int LAYOUT_VOICESPAMPOLICYITEM = 14;

  /**
   * Keyed by R.layout id, with the local number as value; the capacity matches the fourteen
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customviews_faq_item, LAYOUT_CUSTOMVIEWSFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customviews_fragment_faq, LAYOUT_CUSTOMVIEWSFRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_member, LAYOUT_ITEMACCOUNTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_selection, LAYOUT_ITEMACCOUNTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_member, LAYOUT_ITEMADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_account_multi_selection, LAYOUT_ITEMFAMILYACCOUNTMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_three_member_layout, LAYOUT_ITEMTHREEMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_two_member_layout, LAYOUT_ITEMTWOMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_white, LAYOUT_PROGRESSDIALOGWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_rv_textview_item, LAYOUT_SIMPLERVTEXTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_spam_black_point_view_layout_item, LAYOUT_VOICESPAMBLACKPOINTVIEWLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_spam_black_points_view, LAYOUT_VOICESPAMBLACKPOINTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_spam_policy_detail_item, LAYOUT_VOICESPAMPOLICYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_spam_policy_item, LAYOUT_VOICESPAMPOLICYITEM);
  }

  /**
   * Returns the data binding library's base-adapters mapper as the only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper and list are created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown id comes back as 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException instead of falling through to null, so an untagged view
      // of a listed layout always fails.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag string; any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMVIEWSFAQITEM: {
          // Example: R.layout.customviews_faq_item maps to 1, and a view tagged
          // "layout/customviews_faq_item_0" gets a CustomviewsFaqItemBindingImpl.
          if("layout/customviews_faq_item_0".equals(tag)) {
            return new CustomviewsFaqItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for customviews_faq_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWSFRAGMENTFAQ: {
          if("layout/customviews_fragment_faq_0".equals(tag)) {
            return new CustomviewsFragmentFaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for customviews_fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTMEMBER: {
          if("layout/item_account_member_0".equals(tag)) {
            return new ItemAccountMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_account_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSELECTION: {
          if("layout/item_account_selection_0".equals(tag)) {
            return new ItemAccountSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_account_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDMEMBER: {
          if("layout/item_add_member_0".equals(tag)) {
            return new ItemAddMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYACCOUNTMULTISELECTION: {
          if("layout/item_family_account_multi_selection_0".equals(tag)) {
            return new ItemFamilyAccountMultiSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_family_account_multi_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREEMEMBERLAYOUT: {
          if("layout/item_three_member_layout_0".equals(tag)) {
            return new ItemThreeMemberLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_three_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWOMEMBERLAYOUT: {
          if("layout/item_two_member_layout_0".equals(tag)) {
            return new ItemTwoMemberLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_two_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGWHITE: {
          if("layout/progress_dialog_white_0".equals(tag)) {
            return new ProgressDialogWhiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_white is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLERVTEXTVIEWITEM: {
          if("layout/simple_rv_textview_item_0".equals(tag)) {
            return new SimpleRvTextviewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_rv_textview_item is invalid. Received: " + tag);
        }
        // Cases 11 and 12 pair with the same tags as the lookup tables, so the swapped numbering
        // keeps the two layouts apart.
        case  LAYOUT_VOICESPAMBLACKPOINTVIEWLAYOUTITEM: {
          if("layout/voice_spam_black_point_view_layout_item_0".equals(tag)) {
            return new VoiceSpamBlackPointViewLayoutItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voice_spam_black_point_view_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICESPAMBLACKPOINTSVIEW: {
          if("layout/voice_spam_black_points_view_0".equals(tag)) {
            return new VoiceSpamBlackPointsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voice_spam_black_points_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICESPAMPOLICYDETAILITEM: {
          if("layout/voice_spam_policy_detail_item_0".equals(tag)) {
            return new VoiceSpamPolicyDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voice_spam_policy_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICESPAMPOLICYITEM: {
          if("layout/voice_spam_policy_item_0".equals(tag)) {
            return new VoiceSpamPolicyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voice_spam_policy_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-view variant. It returns null for null or empty input and throws when a listed layout's
   * first view has no tag; otherwise it returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first, so views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for listed layouts whose first view is tagged, since no binding is constructed
    // in this method.
    return null;
  }

  /**
   * Tag string to resource id; gives 0 for a null or unlisted tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing, so an absent key gives 0 rather than a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is present; SparseArray.get returns null for any other id, including the ids 1 to 23
   * declared in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variable-id-to-name table holding the single entry for id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all.
      sKeys.put(0, "_all");
    }

    /**
     * Private constructor, since the class exists only for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Its keys are the same strings getDataBinder compares tags against, so renaming a tag means
   * changing both places.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is "layout/", then the layout name, then "_0".
      sKeys.put("layout/customviews_faq_item_0", R.layout.customviews_faq_item);
      sKeys.put("layout/customviews_fragment_faq_0", R.layout.customviews_fragment_faq);
      sKeys.put("layout/item_account_member_0", R.layout.item_account_member);
      sKeys.put("layout/item_account_selection_0", R.layout.item_account_selection);
      sKeys.put("layout/item_add_member_0", R.layout.item_add_member);
      sKeys.put("layout/item_family_account_multi_selection_0", R.layout.item_family_account_multi_selection);
      sKeys.put("layout/item_three_member_layout_0", R.layout.item_three_member_layout);
      sKeys.put("layout/item_two_member_layout_0", R.layout.item_two_member_layout);
      sKeys.put("layout/progress_dialog_white_0", R.layout.progress_dialog_white);
      sKeys.put("layout/simple_rv_textview_item_0", R.layout.simple_rv_textview_item);
      sKeys.put("layout/voice_spam_black_point_view_layout_item_0", R.layout.voice_spam_black_point_view_layout_item);
      sKeys.put("layout/voice_spam_black_points_view_0", R.layout.voice_spam_black_points_view);
      sKeys.put("layout/voice_spam_policy_detail_item_0", R.layout.voice_spam_policy_detail_item);
      sKeys.put("layout/voice_spam_policy_item_0", R.layout.voice_spam_policy_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
