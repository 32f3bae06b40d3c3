/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views,
 * under the androidx DataBinderMapper contract. layoutCodes first turns a layout resource id from
 * LayoutIds into a local code from 1 to 82. getDataBinder then sends codes 1 to 50 to
 * createLayoutBinding and codes 51 to 82 to createWidgetBinding. There the view's tag must equal
 * that layout's "layout/<name>_0" string before the matching binding object is built. getLayoutId
 * runs the other way, from tag string to resource id, and convertBrIdToString names binding
 * variables; all these tables are static and filled once when the class loads.
 */
package com.dorvevia.bot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.LayoutIds;

import com.dorvevia.bot.databinding.BotItemRecBtnListBotTxtBindingImpl;
import com.dorvevia.bot.databinding.BotItemRecKeyValueActionBtnListBotTxtBindingImpl;
import com.dorvevia.bot.databinding.BotItemRecSelectRadioKeyValueListActionBtnListBindingImpl;
import com.dorvevia.bot.databinding.BotWidgetActionListBindingImpl;
import com.dorvevia.bot.databinding.BotWidgetKeyListBindingImpl;
import app.databinding2.RecyclerBindingImpl;
import app.databinding2.CheckableItemBindingImpl;
import app.databinding2.AgentItemBindingImpl;
import app.databinding2.KeyValueListItemBindingImpl;
import app.databinding2.SelectRadioListItemBindingImpl;
import app.databinding2.ActionOneWidgetBindingImpl;
import app.databinding2.RecyclerCardBindingImpl;
import app.databinding2.ImageRecyclerBindingImpl;
import app.databinding2.BotItemTextClickBinding;
import app.databinding2.BotConsumptionsBindingImpl;
import app.databinding2.BotListOfActionsBindingImpl;
import app.databinding2.BotTxtReceiveBindingImpl;
import app.databinding2.BotActionTwoBindingImpl;
import app.databinding2.RecyclerListBindingImpl;
import app.databinding2.BotTxtWidgetBindingImpl;
import app.databinding2.BotActionButtonBindingImpl;
import app.databinding2.BotItemRecFeedbackBindingImpl;
import app.databinding2.BotItemRecListOfContractBindingImpl;
import app.databinding2.BotItemRecTxtSendBindingImpl;
import app.databinding2.BotWidgetAgreeToBindingImpl;
import app.databinding2.RecyclerListBindingImpl2;
import app.databinding2.RecyclerBodyBindingImpl;
import app.databinding2.BotItemContractBindingImpl;
import app.databinding2.BotItemRecTxtReceiveBindingImpl;
import app.databinding2.BotListOfKeyValueListBindingImpl;
import app.databinding2.BotSourceTimeCardBindingImpl;
import app.databinding2.BotWidgetConnectDuAgentBindingImpl;
import app.databinding2.RecyclerViewBindingImpl;
import app.databinding2.BotItemKeyBindingImpl;
import app.databinding2.BotIssueCardBindingImpl;
import app.databinding2.OrderStatusWidgetBinding;
import app.databinding2.BotBtnTxtBinding;
import app.databinding2.PlanConsumptionBinding;
import app.databinding2.RecyclerViewBinding2;
import app.databinding2.IssueCardTwoBotBindingImpl;
import app.databinding2.PaymentListBindingImpl;
import app.databinding2.SelectableCardBindingImpl;
import app.databinding2.RecyclerConfirmBindingImpl;
import app.databinding2.ContactFormBindingImpl;
import app.databinding2.KeyValueListBindingImpl;
import app.databinding2.IssueCardTwoBtnListBindingImpl;
import app.databinding2.RechargeHistoryListBindingImpl;
import app.databinding2.KeyValueItemBinding;
import app.databinding2.FeedbackFormBinding;
import app.databinding2.RatingFormBinding;
import app.databinding2.AccountItemBinding;
import app.databinding2.IssueCardBinding;
import app.databinding2.ReportedIssueListBinding;
import app.databinding2.BotItemDetailCardBinding;
import app.databinding2.BotItemAvatarBinding;
import app.databinding2.BotItemListBinding;
import app.databinding2.BotItemOrderCardBinding;
import app.databinding2.BotItemRecIssueCardWithBtnListBindingImpl;
import app.databinding2.BotItemRecListOfVasBindingImpl;
import app.databinding2.BotItemSuggestBindingImpl;
import app.databinding2.BotWidgetInputBindingImpl;
import app.databinding2.RecyclerListBindingImpl3;
import app.databinding2.BotCardAmountBindingImpl;
import app.databinding2.BotIssueDescriptionBindingImpl;
import app.databinding2.BotItemRecNotSupportedBindingImpl;
import app.databinding2.BotVasSubscriptionBindingImpl;
import app.databinding2.BotWidgetIssueCardBindingImpl;
import app.databinding2.RecyclerViewBindingImpl2;
import app.databinding2.BotItemRecActionOneBindingImpl;
import app.databinding2.BotItemRecIssueNoteBindingImpl;
import app.databinding2.BotItemRecPersonInfoBindingImpl;
import app.databinding2.BotRecyclerConfirmBindingImpl;
import app.databinding2.BotWidgetIssueDescriptionBindingImpl;
import app.databinding2.BotRecyclerConfirmSecondaryBindingImpl;
import app.databinding2.BotItemRecActionsTwoBindingImpl;
import app.databinding2.BotItemRecKeyValueActionBtnListBindingImpl;
import com.dorvevia.bot.databinding.BotItemRecRateBindingImpl;
import com.dorvevia.bot.databinding.BotWidgetActionBtnListBindingImpl;
import com.dorvevia.bot.databinding.BotWidgetIssueNoteBindingImpl;
import com.dorvevia.bot.databinding.BotWidgetSingleConsumptionBindingImpl;
import com.dorvevia.bot.databinding.BotItemRecAgreeToBindingImpl;
import app.databinding2.SpacerDividerBinding;

/**
 * Instances hold no fields of their own, and every method reads only the static tables in this
 * class, so separate instances behave the same. A null result from a lookup means the layout has
 * none of this mapper's codes. collectDependencies lists further mappers for layouts outside this
 * set.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run without gaps from 1 to 82, and the value decides which factory method handles
   * a layout. getDataBinder divides the code minus one by 50, so 1 to 50 go to createLayoutBinding
   * and 51 to 82 to createWidgetBinding. Zero is never used as a code, because layoutCodes returns
   * 0 for an unknown resource id and getDataBinder reads that as a layout not handled here.
   */
  private static final int LAYOUT_BOTITEMACCOUNT = 1;

  private static final int LAYOUT_BOTITEMACTION = 2;

  private static final int LAYOUT_BOTITEMACTIONBTN = 3;

  private static final int LAYOUT_BOTITEMCONTRACT = 4;

  private static final int LAYOUT_BOTITEMKEY = 5;

  private static final int LAYOUT_BOTITEMKEYVALUE = 6;

  private static final int LAYOUT_BOTITEMKEYVALUELIST = 7;

  private static final int LAYOUT_BOTITEMLISTOFACCOUNT = 8;

  private static final int LAYOUT_BOTITEMORDERSTATUS = 9;

  private static final int LAYOUT_BOTITEMPAYMENT = 10;

  private static final int LAYOUT_BOTITEMRECACTIONONE = 11;

  private static final int LAYOUT_BOTITEMRECACTIONSTWO = 12;

  private static final int LAYOUT_BOTITEMRECAGREETO = 13;

  private static final int LAYOUT_BOTITEMRECBTNLISTBOTTXT = 14;

  private static final int LAYOUT_BOTITEMRECCONNECTAGENT = 15;

  private static final int LAYOUT_BOTITEMRECCONSUMPTION = 16;

  private static final int LAYOUT_BOTITEMRECFEEDBACK = 17;

  private static final int LAYOUT_BOTITEMRECIDSTATUS = 18;

  private static final int LAYOUT_BOTITEMRECISSUECARD = 19;

  private static final int LAYOUT_BOTITEMRECISSUECARDTWOBOTTXT = 20;

  private static final int LAYOUT_BOTITEMRECISSUECARDTWOBTNLISTBOTTXT = 21;

  private static final int LAYOUT_BOTITEMRECISSUECARDWITHBOTTXT = 22;

  private static final int LAYOUT_BOTITEMRECISSUECARDWITHBTNLIST = 23;

  private static final int LAYOUT_BOTITEMRECISSUEDESCRIPTIONBOTTXT = 24;

  private static final int LAYOUT_BOTITEMRECISSUENOTE = 25;

  private static final int LAYOUT_BOTITEMRECKEYVALUEACTIONBTNLIST = 26;

  private static final int LAYOUT_BOTITEMRECKEYVALUEACTIONBTNLISTBOTTXT = 27;

  private static final int LAYOUT_BOTITEMRECKEYVALUEBOTTXT = 28;

  private static final int LAYOUT_BOTITEMRECLISTOFACTIONS = 29;

  private static final int LAYOUT_BOTITEMRECLISTOFCONTRACT = 30;

  private static final int LAYOUT_BOTITEMRECLISTOFKEYVALUELIST = 31;

  private static final int LAYOUT_BOTITEMRECLISTOFORDERSTATUS = 32;

  private static final int LAYOUT_BOTITEMRECLISTOFPAYMENT = 33;

  private static final int LAYOUT_BOTITEMRECLISTOFRECHARGEHISTORY = 34;

  private static final int LAYOUT_BOTITEMRECLISTOFREPORTEDISSUE = 35;

  private static final int LAYOUT_BOTITEMRECLISTOFVAS = 36;

  private static final int LAYOUT_BOTITEMRECNOTSUPPORTED = 37;

  private static final int LAYOUT_BOTITEMRECPERSONINFO = 38;

  private static final int LAYOUT_BOTITEMRECRATE = 39;

  private static final int LAYOUT_BOTITEMRECSELECTRADIOKEYVALUELISTACTIONBTNLIST = 40;

  private static final int LAYOUT_BOTITEMRECSELECTRADIOLISTBOTTXT = 41;

  private static final int LAYOUT_BOTITEMRECTXTRECEIVE = 42;

  private static final int LAYOUT_BOTITEMRECTXTSEND = 43;

  private static final int LAYOUT_BOTITEMRECHARGEHISTORY = 44;

  private static final int LAYOUT_BOTITEMREPORTEDISSUE = 45;

  private static final int LAYOUT_BOTITEMSELECTRADIO = 46;

  private static final int LAYOUT_BOTITEMSELECTRADIOKEYVALUELIST = 47;

  private static final int LAYOUT_BOTITEMSUBACCOUNT = 48;

  private static final int LAYOUT_BOTITEMSUGGEST = 49;

  /**
   * Code 50 is the last one the first switch handles, since (50 - 1) / 50 is 0. A new item layout
   * numbered 51 would be routed to createWidgetBinding by the division, so each new code must fall
   * in the range of the switch that has a case for it.
   */
  private static final int LAYOUT_BOTITEMVASSUBSCRIPTION = 50;

  /**
   * Code 51 opens the second group: (51 - 1) / 50 is 1, so this constant and every later one are
   * resolved by createWidgetBinding.
   */
  private static final int LAYOUT_ACCOUNTLIST = 51;

  private static final int LAYOUT_ACTIONBTNLIST = 52;

  private static final int LAYOUT_ACTIONLIST = 53;

  private static final int LAYOUT_ACTIONONE = 54;

  private static final int LAYOUT_ACTIONTWO = 55;

  private static final int LAYOUT_AGREETO = 56;

  private static final int LAYOUT_CONNECTDUAGENT = 57;

  private static final int LAYOUT_CONSUMPTIONS = 58;

  private static final int LAYOUT_CONTRACTLIST = 59;

  private static final int LAYOUT_FEEDBACK = 60;

  private static final int LAYOUT_IMAGE = 61;

  private static final int LAYOUT_INPUT = 62;

  private static final int LAYOUT_ISSUECARD = 63;

  private static final int LAYOUT_ISSUEDESCRIPTION = 64;

  private static final int LAYOUT_ISSUENOTE = 65;

  private static final int LAYOUT_KEYLIST = 66;

  private static final int LAYOUT_KEYVALUELIST = 67;

  private static final int LAYOUT_KEYVALUELISTWITHOUTCARD = 68;

  private static final int LAYOUT_LISTOFKEYVALUELIST = 69;

  private static final int LAYOUT_ORDERSTATUSLIST = 70;

  private static final int LAYOUT_PAYMENTLIST = 71;

  private static final int LAYOUT_PERSONINFO = 72;

  private static final int LAYOUT_RATE = 73;

  private static final int LAYOUT_RECHARGEHISTORYLIST = 74;

  private static final int LAYOUT_REPORTEDISSUELIST = 75;

  private static final int LAYOUT_SELECTRADIOKEYVALUELIST = 76;

  private static final int LAYOUT_SELECTRADIOLIST = 77;

  private static final int LAYOUT_SINGLECONSUMPTION = 78;

  private static final int LAYOUT_SUBACCOUNTLIST = 79;

  private static final int LAYOUT_SUGGESTLIST = 80;

  private static final int LAYOUT_TXT = 81;

  /**
   * Highest code: (82 - 1) / 50 is 1. Codes up to 100 would still route to createWidgetBinding,
   * but code 101 would give 2, which has no case in getDataBinder and so returns null.
   */
  private static final int LAYOUT_VASSUBCRIPTIONLIST = 82;

  /**
   * Maps each resource id from LayoutIds to its local code. SparseIntArray.get returns 0 for a key
   * it does not hold, and every code starts at 1, so a 0 result means the resource id is not one
   * of the 82 layouts known here. The initial capacity equals the number of entries put in the
   * static block below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(82);

  static {
    // Filled once when the class is initialized, before any method can read it. If two LayoutIds
    // fields held the same value, the later put would replace the earlier one, and the first
    // layout's code would become unreachable.
    layoutCodes.put(LayoutIds.bot_item_account, LAYOUT_BOTITEMACCOUNT);
    layoutCodes.put(LayoutIds.bot_item_action, LAYOUT_BOTITEMACTION);
    layoutCodes.put(LayoutIds.bot_item_action_btn, LAYOUT_BOTITEMACTIONBTN);
    layoutCodes.put(LayoutIds.bot_item_contract, LAYOUT_BOTITEMCONTRACT);
    layoutCodes.put(LayoutIds.bot_item_key, LAYOUT_BOTITEMKEY);
    layoutCodes.put(LayoutIds.bot_item_key_value, LAYOUT_BOTITEMKEYVALUE);
    layoutCodes.put(LayoutIds.bot_item_key_value_list, LAYOUT_BOTITEMKEYVALUELIST);
    layoutCodes.put(LayoutIds.bot_item_list_of_account, LAYOUT_BOTITEMLISTOFACCOUNT);
    layoutCodes.put(LayoutIds.bot_item_order_status, LAYOUT_BOTITEMORDERSTATUS);
    layoutCodes.put(LayoutIds.bot_item_payment, LAYOUT_BOTITEMPAYMENT);
    layoutCodes.put(LayoutIds.bot_item_rec_action_one, LAYOUT_BOTITEMRECACTIONONE);
    layoutCodes.put(LayoutIds.bot_item_rec_actions_two, LAYOUT_BOTITEMRECACTIONSTWO);
    layoutCodes.put(LayoutIds.bot_item_rec_agree_to, LAYOUT_BOTITEMRECAGREETO);
    layoutCodes.put(LayoutIds.bot_item_rec_btn_list_bot_txt, LAYOUT_BOTITEMRECBTNLISTBOTTXT);
    layoutCodes.put(LayoutIds.bot_item_rec_connect_agent, LAYOUT_BOTITEMRECCONNECTAGENT);
    layoutCodes.put(LayoutIds.bot_item_rec_consumption, LAYOUT_BOTITEMRECCONSUMPTION);
    layoutCodes.put(LayoutIds.bot_item_rec_feedback, LAYOUT_BOTITEMRECFEEDBACK);
    layoutCodes.put(LayoutIds.bot_item_rec_id_status, LAYOUT_BOTITEMRECIDSTATUS);
    layoutCodes.put(LayoutIds.bot_item_rec_issue_card, LAYOUT_BOTITEMRECISSUECARD);
    layoutCodes.put(LayoutIds.bot_item_rec_issue_card_two_bot_txt, LAYOUT_BOTITEMRECISSUECARDTWOBOTTXT);
    layoutCodes.put(LayoutIds.bot_item_rec_issue_card_two_btn_list_bot_txt, LAYOUT_BOTITEMRECISSUECARDTWOBTNLISTBOTTXT);
    layoutCodes.put(LayoutIds.bot_item_rec_issue_card_with_bot_txt, LAYOUT_BOTITEMRECISSUECARDWITHBOTTXT);
    layoutCodes.put(LayoutIds.bot_item_rec_issue_card_with_btn_list, LAYOUT_BOTITEMRECISSUECARDWITHBTNLIST);
    layoutCodes.put(LayoutIds.bot_item_rec_issue_description_bot_txt, LAYOUT_BOTITEMRECISSUEDESCRIPTIONBOTTXT);
    layoutCodes.put(LayoutIds.bot_item_rec_issue_note, LAYOUT_BOTITEMRECISSUENOTE);
    layoutCodes.put(LayoutIds.bot_item_rec_key_value_action_btn_list, LAYOUT_BOTITEMRECKEYVALUEACTIONBTNLIST);
    layoutCodes.put(LayoutIds.bot_item_rec_key_value_action_btn_list_bot_txt, LAYOUT_BOTITEMRECKEYVALUEACTIONBTNLISTBOTTXT);
    layoutCodes.put(LayoutIds.bot_item_rec_key_value_bot_txt, LAYOUT_BOTITEMRECKEYVALUEBOTTXT);
    layoutCodes.put(LayoutIds.bot_item_rec_list_of_actions, LAYOUT_BOTITEMRECLISTOFACTIONS);
    layoutCodes.put(LayoutIds.bot_item_rec_list_of_contract, LAYOUT_BOTITEMRECLISTOFCONTRACT);
    layoutCodes.put(LayoutIds.bot_item_rec_list_of_key_value_list, LAYOUT_BOTITEMRECLISTOFKEYVALUELIST);
    layoutCodes.put(LayoutIds.bot_item_rec_list_of_order_status, LAYOUT_BOTITEMRECLISTOFORDERSTATUS);
    layoutCodes.put(LayoutIds.bot_item_rec_list_of_payment, LAYOUT_BOTITEMRECLISTOFPAYMENT);
    layoutCodes.put(LayoutIds.bot_item_rec_list_of_recharge_history, LAYOUT_BOTITEMRECLISTOFRECHARGEHISTORY);
    layoutCodes.put(LayoutIds.bot_item_rec_list_of_reported_issue, LAYOUT_BOTITEMRECLISTOFREPORTEDISSUE);
    layoutCodes.put(LayoutIds.bot_item_rec_list_of_vas, LAYOUT_BOTITEMRECLISTOFVAS);
    layoutCodes.put(LayoutIds.bot_item_rec_not_supported, LAYOUT_BOTITEMRECNOTSUPPORTED);
    layoutCodes.put(LayoutIds.bot_item_rec_person_info, LAYOUT_BOTITEMRECPERSONINFO);
    layoutCodes.put(LayoutIds.bot_item_rec_rate, LAYOUT_BOTITEMRECRATE);
    layoutCodes.put(LayoutIds.bot_item_rec_select_radio_key_value_list_action_btn_list, LAYOUT_BOTITEMRECSELECTRADIOKEYVALUELISTACTIONBTNLIST);
    layoutCodes.put(LayoutIds.bot_item_rec_select_radio_list_bot_txt, LAYOUT_BOTITEMRECSELECTRADIOLISTBOTTXT);
    layoutCodes.put(LayoutIds.bot_item_rec_txt_receive, LAYOUT_BOTITEMRECTXTRECEIVE);
    layoutCodes.put(LayoutIds.bot_item_rec_txt_send, LAYOUT_BOTITEMRECTXTSEND);
    layoutCodes.put(LayoutIds.bot_item_recharge_history, LAYOUT_BOTITEMRECHARGEHISTORY);
    layoutCodes.put(LayoutIds.bot_item_reported_issue, LAYOUT_BOTITEMREPORTEDISSUE);
    layoutCodes.put(LayoutIds.bot_item_select_radio, LAYOUT_BOTITEMSELECTRADIO);
    layoutCodes.put(LayoutIds.bot_item_select_radio_key_value_list, LAYOUT_BOTITEMSELECTRADIOKEYVALUELIST);
    layoutCodes.put(LayoutIds.bot_item_sub_account, LAYOUT_BOTITEMSUBACCOUNT);
    layoutCodes.put(LayoutIds.bot_item_suggest, LAYOUT_BOTITEMSUGGEST);
    layoutCodes.put(LayoutIds.bot_item_vas_subscription, LAYOUT_BOTITEMVASSUBSCRIPTION);
    // From here the keys are the widget layouts, each paired with a code from 51 upward, so all
    // these entries are served by createWidgetBinding.
    layoutCodes.put(LayoutIds.bot_widget_account_list, LAYOUT_ACCOUNTLIST);
    layoutCodes.put(LayoutIds.bot_widget_action_btn_list, LAYOUT_ACTIONBTNLIST);
    layoutCodes.put(LayoutIds.bot_widget_action_list, LAYOUT_ACTIONLIST);
    layoutCodes.put(LayoutIds.bot_widget_action_one, LAYOUT_ACTIONONE);
    layoutCodes.put(LayoutIds.bot_widget_action_two, LAYOUT_ACTIONTWO);
    layoutCodes.put(LayoutIds.bot_widget_agree_to, LAYOUT_AGREETO);
    layoutCodes.put(LayoutIds.bot_widget_connect_du_agent, LAYOUT_CONNECTDUAGENT);
    layoutCodes.put(LayoutIds.bot_widget_consumptions, LAYOUT_CONSUMPTIONS);
    layoutCodes.put(LayoutIds.bot_widget_contract_list, LAYOUT_CONTRACTLIST);
    layoutCodes.put(LayoutIds.bot_widget_feedback, LAYOUT_FEEDBACK);
    layoutCodes.put(LayoutIds.bot_widget_image, LAYOUT_IMAGE);
    layoutCodes.put(LayoutIds.bot_widget_input, LAYOUT_INPUT);
    layoutCodes.put(LayoutIds.bot_widget_issue_card, LAYOUT_ISSUECARD);
    layoutCodes.put(LayoutIds.bot_widget_issue_description, LAYOUT_ISSUEDESCRIPTION);
    layoutCodes.put(LayoutIds.bot_widget_issue_note, LAYOUT_ISSUENOTE);
    layoutCodes.put(LayoutIds.bot_widget_key_list, LAYOUT_KEYLIST);
    layoutCodes.put(LayoutIds.bot_widget_key_value_list, LAYOUT_KEYVALUELIST);
    layoutCodes.put(LayoutIds.bot_widget_key_value_list_without_card, LAYOUT_KEYVALUELISTWITHOUTCARD);
    layoutCodes.put(LayoutIds.bot_widget_list_of_key_value_list, LAYOUT_LISTOFKEYVALUELIST);
    layoutCodes.put(LayoutIds.bot_widget_order_status_list, LAYOUT_ORDERSTATUSLIST);
    layoutCodes.put(LayoutIds.bot_widget_payment_list, LAYOUT_PAYMENTLIST);
    layoutCodes.put(LayoutIds.bot_widget_person_info, LAYOUT_PERSONINFO);
    layoutCodes.put(LayoutIds.bot_widget_rate, LAYOUT_RATE);
    layoutCodes.put(LayoutIds.bot_widget_recharge_history_list, LAYOUT_RECHARGEHISTORYLIST);
    layoutCodes.put(LayoutIds.bot_widget_reported_issue_list, LAYOUT_REPORTEDISSUELIST);
    layoutCodes.put(LayoutIds.bot_widget_select_radio_key_value_list, LAYOUT_SELECTRADIOKEYVALUELIST);
    layoutCodes.put(LayoutIds.bot_widget_select_radio_list, LAYOUT_SELECTRADIOLIST);
    layoutCodes.put(LayoutIds.bot_widget_single_consumption, LAYOUT_SINGLECONSUMPTION);
    layoutCodes.put(LayoutIds.bot_widget_sub_account_list, LAYOUT_SUBACCOUNTLIST);
    layoutCodes.put(LayoutIds.bot_widget_suggest_list, LAYOUT_SUGGESTLIST);
    layoutCodes.put(LayoutIds.bot_widget_txt, LAYOUT_TXT);
    layoutCodes.put(LayoutIds.bot_widget_vas_subcription_list, LAYOUT_VASSUBCRIPTIONLIST);
  }

  /**
   * Builds the binding object for a layout whose local code is 1 to 50. Each case accepts the view
   * only if its tag equals the one string expected for that layout, then wraps the view in the
   * binding class tied to it. Any other tag, including one that is not a String, makes the method
   * throw IllegalArgumentException naming the layout and the tag received. A code outside the
   * cases falls out of the switch and yields null.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case labels are the local codes defined above, never resource ids; a resource id reaches
      // this switch only after layoutCodes has translated it.
      case  LAYOUT_BOTITEMACCOUNT: {
        // The literal is the receiver of equals, so a null tag would give false and reach the
        // throw below rather than a NullPointerException. getDataBinder already rejects a null tag
        // before calling here.
        if ("layout/bot_item_account_0".equals(tag)) {
          return new CheckableItemBindingImpl(component, view);
        }
        // The message is built by string concatenation, which prints a tag of any type through its
        // toString, or as "null".
        throw new IllegalArgumentException("The tag for bot_item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMACTION: {
        if ("layout/bot_item_action_0".equals(tag)) {
          return new BotItemTextClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_action is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMACTIONBTN: {
        if ("layout/bot_item_action_btn_0".equals(tag)) {
          return new BotActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_action_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMCONTRACT: {
        if ("layout/bot_item_contract_0".equals(tag)) {
          return new BotItemContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMKEY: {
        if ("layout/bot_item_key_0".equals(tag)) {
          return new BotItemKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_key is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMKEYVALUE: {
        if ("layout/bot_item_key_value_0".equals(tag)) {
          // The binding class for bot_item_key_value is SpacerDividerBinding. Which class serves
          // which layout is fixed only by these case bodies, so swapping a binding means editing
          // the matching case; the tag string stays the same.
          return new SpacerDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMKEYVALUELIST: {
        if ("layout/bot_item_key_value_list_0".equals(tag)) {
          return new KeyValueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_key_value_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMLISTOFACCOUNT: {
        if ("layout/bot_item_list_of_account_0".equals(tag)) {
          // bot_item_list_of_account is bound through AccountItemBinding, while bot_item_account
          // above uses CheckableItemBindingImpl. Follow these lines rather than the class names
          // when tracing which binding serves which layout.
          return new AccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_list_of_account is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMORDERSTATUS: {
        if ("layout/bot_item_order_status_0".equals(tag)) {
          return new BotItemOrderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMPAYMENT: {
        if ("layout/bot_item_payment_0".equals(tag)) {
          return new BotCardAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECACTIONONE: {
        if ("layout/bot_item_rec_action_one_0".equals(tag)) {
          return new BotItemRecActionOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_action_one is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECACTIONSTWO: {
        if ("layout/bot_item_rec_actions_two_0".equals(tag)) {
          return new BotItemRecActionsTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_actions_two is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECAGREETO: {
        if ("layout/bot_item_rec_agree_to_0".equals(tag)) {
          return new BotItemRecAgreeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_agree_to is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECBTNLISTBOTTXT: {
        if ("layout/bot_item_rec_btn_list_bot_txt_0".equals(tag)) {
          return new BotItemRecBtnListBotTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_btn_list_bot_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECCONNECTAGENT: {
        if ("layout/bot_item_rec_connect_agent_0".equals(tag)) {
          return new AgentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_connect_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECCONSUMPTION: {
        if ("layout/bot_item_rec_consumption_0".equals(tag)) {
          return new BotConsumptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_consumption is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECFEEDBACK: {
        if ("layout/bot_item_rec_feedback_0".equals(tag)) {
          return new BotItemRecFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECIDSTATUS: {
        if ("layout/bot_item_rec_id_status_0".equals(tag)) {
          // bot_item_rec_id_status is wrapped by BotItemRecTxtReceiveBindingImpl. That class is
          // distinct from BotTxtReceiveBindingImpl, which serves bot_item_rec_txt_receive further
          // down, so keep the two apart when editing either case.
          return new BotItemRecTxtReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_id_status is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECISSUECARD: {
        if ("layout/bot_item_rec_issue_card_0".equals(tag)) {
          return new BotIssueCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_issue_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECISSUECARDTWOBOTTXT: {
        if ("layout/bot_item_rec_issue_card_two_bot_txt_0".equals(tag)) {
          return new IssueCardTwoBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_issue_card_two_bot_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECISSUECARDTWOBTNLISTBOTTXT: {
        if ("layout/bot_item_rec_issue_card_two_btn_list_bot_txt_0".equals(tag)) {
          return new IssueCardTwoBtnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_issue_card_two_btn_list_bot_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECISSUECARDWITHBOTTXT: {
        if ("layout/bot_item_rec_issue_card_with_bot_txt_0".equals(tag)) {
          return new IssueCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_issue_card_with_bot_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECISSUECARDWITHBTNLIST: {
        if ("layout/bot_item_rec_issue_card_with_btn_list_0".equals(tag)) {
          return new BotItemRecIssueCardWithBtnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_issue_card_with_btn_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECISSUEDESCRIPTIONBOTTXT: {
        if ("layout/bot_item_rec_issue_description_bot_txt_0".equals(tag)) {
          return new BotIssueDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_issue_description_bot_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECISSUENOTE: {
        if ("layout/bot_item_rec_issue_note_0".equals(tag)) {
          return new BotItemRecIssueNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_issue_note is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECKEYVALUEACTIONBTNLIST: {
        if ("layout/bot_item_rec_key_value_action_btn_list_0".equals(tag)) {
          return new BotItemRecKeyValueActionBtnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_key_value_action_btn_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECKEYVALUEACTIONBTNLISTBOTTXT: {
        if ("layout/bot_item_rec_key_value_action_btn_list_bot_txt_0".equals(tag)) {
          return new BotItemRecKeyValueActionBtnListBotTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_key_value_action_btn_list_bot_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECKEYVALUEBOTTXT: {
        if ("layout/bot_item_rec_key_value_bot_txt_0".equals(tag)) {
          // bot_item_rec_key_value_bot_txt uses KeyValueListItemBindingImpl, while
          // bot_item_key_value_list uses KeyValueListBindingImpl; the similar names belong to two
          // separate classes.
          return new KeyValueListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_key_value_bot_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECLISTOFACTIONS: {
        if ("layout/bot_item_rec_list_of_actions_0".equals(tag)) {
          return new BotListOfActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_list_of_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECLISTOFCONTRACT: {
        if ("layout/bot_item_rec_list_of_contract_0".equals(tag)) {
          return new BotItemRecListOfContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_list_of_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECLISTOFKEYVALUELIST: {
        if ("layout/bot_item_rec_list_of_key_value_list_0".equals(tag)) {
          return new BotListOfKeyValueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_list_of_key_value_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECLISTOFORDERSTATUS: {
        if ("layout/bot_item_rec_list_of_order_status_0".equals(tag)) {
          return new OrderStatusWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_list_of_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECLISTOFPAYMENT: {
        if ("layout/bot_item_rec_list_of_payment_0".equals(tag)) {
          return new PaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_list_of_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECLISTOFRECHARGEHISTORY: {
        if ("layout/bot_item_rec_list_of_recharge_history_0".equals(tag)) {
          return new RechargeHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_list_of_recharge_history is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECLISTOFREPORTEDISSUE: {
        if ("layout/bot_item_rec_list_of_reported_issue_0".equals(tag)) {
          return new ReportedIssueListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_list_of_reported_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECLISTOFVAS: {
        if ("layout/bot_item_rec_list_of_vas_0".equals(tag)) {
          return new BotItemRecListOfVasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_list_of_vas is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECNOTSUPPORTED: {
        if ("layout/bot_item_rec_not_supported_0".equals(tag)) {
          return new BotItemRecNotSupportedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_not_supported is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECPERSONINFO: {
        if ("layout/bot_item_rec_person_info_0".equals(tag)) {
          return new BotItemRecPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECRATE: {
        if ("layout/bot_item_rec_rate_0".equals(tag)) {
          // BotItemRecRateBindingImpl is one of the bindings imported from
          // com.dorvevia.bot.databinding rather than app.databinding2. The import list alone
          // decides which package supplies each class, so moving a binding means changing its
          // import, not this line.
          return new BotItemRecRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECSELECTRADIOKEYVALUELISTACTIONBTNLIST: {
        if ("layout/bot_item_rec_select_radio_key_value_list_action_btn_list_0".equals(tag)) {
          return new BotItemRecSelectRadioKeyValueListActionBtnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_select_radio_key_value_list_action_btn_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECSELECTRADIOLISTBOTTXT: {
        if ("layout/bot_item_rec_select_radio_list_bot_txt_0".equals(tag)) {
          return new SelectRadioListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_select_radio_list_bot_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECTXTRECEIVE: {
        if ("layout/bot_item_rec_txt_receive_0".equals(tag)) {
          return new BotTxtReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_txt_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECTXTSEND: {
        if ("layout/bot_item_rec_txt_send_0".equals(tag)) {
          return new BotItemRecTxtSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_rec_txt_send is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMRECHARGEHISTORY: {
        if ("layout/bot_item_recharge_history_0".equals(tag)) {
          return new BotSourceTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_recharge_history is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMREPORTEDISSUE: {
        if ("layout/bot_item_reported_issue_0".equals(tag)) {
          return new BotBtnTxtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_reported_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMSELECTRADIO: {
        if ("layout/bot_item_select_radio_0".equals(tag)) {
          return new SelectableCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_select_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMSELECTRADIOKEYVALUELIST: {
        if ("layout/bot_item_select_radio_key_value_list_0".equals(tag)) {
          return new KeyValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_select_radio_key_value_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMSUBACCOUNT: {
        if ("layout/bot_item_sub_account_0".equals(tag)) {
          return new BotItemDetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_sub_account is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMSUGGEST: {
        if ("layout/bot_item_suggest_0".equals(tag)) {
          return new BotItemSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTITEMVASSUBSCRIPTION: {
        if ("layout/bot_item_vas_subscription_0".equals(tag)) {
          return new BotVasSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_item_vas_subscription is invalid. Received: " + tag);
      }
    }
    // Reached only when the code matched no case, which is any value outside 1 to 50.
    // getDataBinder never sends such a code here, but a direct caller passing, say, 60 gets null
    // rather than an exception.
    return null;
  }

  /**
   * Counterpart of createLayoutBinding for codes 51 to 82. It follows the same rule: the view's
   * tag must equal that layout's "layout/<name>_0" string exactly, or IllegalArgumentException is
   * thrown. A code with no case returns null.
   */
  public final ViewDataBinding createWidgetBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACCOUNTLIST: {
        if ("layout/bot_widget_account_list_0".equals(tag)) {
          // Three similar classes serve three layouts: BotRecyclerConfirmBindingImpl here,
          // RecyclerConfirmBindingImpl for bot_widget_contract_list, and
          // BotRecyclerConfirmSecondaryBindingImpl for bot_widget_select_radio_list. Check the
          // exact class before changing any of these cases.
          return new BotRecyclerConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBTNLIST: {
        if ("layout/bot_widget_action_btn_list_0".equals(tag)) {
          return new BotWidgetActionBtnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_action_btn_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONLIST: {
        if ("layout/bot_widget_action_list_0".equals(tag)) {
          return new BotWidgetActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONONE: {
        if ("layout/bot_widget_action_one_0".equals(tag)) {
          return new ActionOneWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_action_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONTWO: {
        if ("layout/bot_widget_action_two_0".equals(tag)) {
          return new BotActionTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_action_two is invalid. Received: " + tag);
      }
      case  LAYOUT_AGREETO: {
        if ("layout/bot_widget_agree_to_0".equals(tag)) {
          return new BotWidgetAgreeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_agree_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTDUAGENT: {
        if ("layout/bot_widget_connect_du_agent_0".equals(tag)) {
          return new BotWidgetConnectDuAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_connect_du_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSUMPTIONS: {
        if ("layout/bot_widget_consumptions_0".equals(tag)) {
          return new PlanConsumptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_consumptions is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTLIST: {
        if ("layout/bot_widget_contract_list_0".equals(tag)) {
          return new RecyclerConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_contract_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACK: {
        if ("layout/bot_widget_feedback_0".equals(tag)) {
          // The widget feedback layout uses FeedbackFormBinding, while the item layout
          // bot_item_rec_feedback uses BotItemRecFeedbackBindingImpl; each layout name has its own
          // binding class.
          return new FeedbackFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGE: {
        if ("layout/bot_widget_image_0".equals(tag)) {
          return new BotItemAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_image is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUT: {
        if ("layout/bot_widget_input_0".equals(tag)) {
          return new BotWidgetInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ISSUECARD: {
        if ("layout/bot_widget_issue_card_0".equals(tag)) {
          return new BotWidgetIssueCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_issue_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ISSUEDESCRIPTION: {
        if ("layout/bot_widget_issue_description_0".equals(tag)) {
          return new BotWidgetIssueDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_issue_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ISSUENOTE: {
        if ("layout/bot_widget_issue_note_0".equals(tag)) {
          return new BotWidgetIssueNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_issue_note is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYLIST: {
        if ("layout/bot_widget_key_list_0".equals(tag)) {
          return new BotWidgetKeyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_key_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYVALUELIST: {
        if ("layout/bot_widget_key_value_list_0".equals(tag)) {
          return new RecyclerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_key_value_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYVALUELISTWITHOUTCARD: {
        if ("layout/bot_widget_key_value_list_without_card_0".equals(tag)) {
          // RecyclerListBindingImpl, RecyclerListBindingImpl2 and RecyclerListBindingImpl3 are
          // three separate classes, used for bot_widget_key_value_list_without_card,
          // bot_widget_list_of_key_value_list and bot_widget_reported_issue_list respectively.
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_key_value_list_without_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTOFKEYVALUELIST: {
        if ("layout/bot_widget_list_of_key_value_list_0".equals(tag)) {
          return new RecyclerListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_list_of_key_value_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTATUSLIST: {
        if ("layout/bot_widget_order_status_list_0".equals(tag)) {
          // Likewise RecyclerViewBindingImpl, RecyclerViewBinding2 and RecyclerViewBindingImpl2
          // are separate classes, used for the order status list, the payment list and the select
          // radio key value list in that order.
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_order_status_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTLIST: {
        if ("layout/bot_widget_payment_list_0".equals(tag)) {
          return new RecyclerViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONINFO: {
        if ("layout/bot_widget_person_info_0".equals(tag)) {
          return new ContactFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RATE: {
        if ("layout/bot_widget_rate_0".equals(tag)) {
          return new RatingFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEHISTORYLIST: {
        if ("layout/bot_widget_recharge_history_list_0".equals(tag)) {
          return new BotItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_recharge_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTEDISSUELIST: {
        if ("layout/bot_widget_reported_issue_list_0".equals(tag)) {
          return new RecyclerListBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_reported_issue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTRADIOKEYVALUELIST: {
        if ("layout/bot_widget_select_radio_key_value_list_0".equals(tag)) {
          return new RecyclerViewBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_select_radio_key_value_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTRADIOLIST: {
        if ("layout/bot_widget_select_radio_list_0".equals(tag)) {
          return new BotRecyclerConfirmSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_select_radio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLECONSUMPTION: {
        if ("layout/bot_widget_single_consumption_0".equals(tag)) {
          return new BotWidgetSingleConsumptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_single_consumption is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBACCOUNTLIST: {
        if ("layout/bot_widget_sub_account_list_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_sub_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTLIST: {
        if ("layout/bot_widget_suggest_list_0".equals(tag)) {
          return new ImageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_suggest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TXT: {
        if ("layout/bot_widget_txt_0".equals(tag)) {
          return new BotTxtWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_VASSUBCRIPTIONLIST: {
        if ("layout/bot_widget_vas_subcription_list_0".equals(tag)) {
          return new RecyclerBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_widget_vas_subcription_list is invalid. Received: " + tag);
      }
    }
    // Reached for any code outside 51 to 82; as with the first factory, only a direct caller can
    // arrive here.
    return null;
  }

  /**
   * Supplies the mappers this one depends on, so that layouts and binding variables defined
   * outside this module can also be resolved. Each call builds fresh instances in a list sized for
   * exactly the three it holds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each mapper is named by its fully qualified name because the simple name
    // DataBinderMapperImpl is already taken by this class. The first is the androidx base adapters
    // mapper; the next two come from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenlezo.chatbot.android.DataBinderMapperImpl());
    result.add(new splash.duapp.lanmetec.customviews.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding variable name for a local id from InnerBrLookup; for example, 3 gives
   * "model". SparseArray.get returns null for a key it does not hold, so any id outside 0 to 4
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves a single root view to its binding object. The resource id is mapped to a local code,
   * and a code of 0 means the layout is not one of this mapper's, so null is returned. Otherwise
   * the view must carry a tag, and the code picks a factory method. For LayoutIds.bot_widget_txt
   * the code is 81 and (81 - 1) / 50 is 1, so createWidgetBinding runs and, given tag
   * "layout/bot_widget_txt_0", returns a BotTxtWidgetBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For an unknown resource id this is 0, since SparseIntArray.get defaults to 0; the check
    // below relies on every real code being at least 1.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the code is known to be valid, so views of layouts not handled
      // here are never inspected and never throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this fails
        // with a RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split across two factory methods of 50 layouts each
      switch((localizedLayoutId - 1) / 50) {
        // Codes 1 to 50 land here, because integer division of 0 through 49 by 50 gives 0; code 50
        // gives 49 / 50 = 0.
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Codes 51 to 82 land here, since 50 / 50 through 81 / 50 all give 1.
        case 1: {
          return createWidgetBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown resource ids. It would also be returned for a code whose quotient has
    // no case, but with codes capped at 82 that path does not occur.
    return null;
  }

  /**
   * Maps a tag string such as "layout/bot_item_key_0" back to its resource id,
   * LayoutIds.bot_item_key, which reverses the tag check in the factory methods. Both a null tag
   * and a tag missing from the table yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without consulting the table.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key shows up as null. Returning
    // sKeys.get(tag) straight as an int would throw NullPointerException on unboxing for an
    // unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null. For a known
   * layout, only the first view's tag is checked, and the method throws if it is missing. No
   * layout here has a multi-view case, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the view at index 0 is read; later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse table from tag string to resource id, read by getLayoutId. Its keys are the same
   * strings the factory methods compare against. Renaming a layout means changing the string both
   * here and in the matching case, or getLayoutId and getDataBinder would disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for 82 entries. HashMap rounds the requested capacity up to 128, whose resize
     * threshold at the default load factor of 0.75 is 96, so all 82 puts fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same pattern the factory methods
      // expect from view.getTag().
      sKeys.put("layout/bot_item_account_0", LayoutIds.bot_item_account);
      sKeys.put("layout/bot_item_action_0", LayoutIds.bot_item_action);
      sKeys.put("layout/bot_item_action_btn_0", LayoutIds.bot_item_action_btn);
      sKeys.put("layout/bot_item_contract_0", LayoutIds.bot_item_contract);
      sKeys.put("layout/bot_item_key_0", LayoutIds.bot_item_key);
      sKeys.put("layout/bot_item_key_value_0", LayoutIds.bot_item_key_value);
      sKeys.put("layout/bot_item_key_value_list_0", LayoutIds.bot_item_key_value_list);
      sKeys.put("layout/bot_item_list_of_account_0", LayoutIds.bot_item_list_of_account);
      sKeys.put("layout/bot_item_order_status_0", LayoutIds.bot_item_order_status);
      sKeys.put("layout/bot_item_payment_0", LayoutIds.bot_item_payment);
      sKeys.put("layout/bot_item_rec_action_one_0", LayoutIds.bot_item_rec_action_one);
      sKeys.put("layout/bot_item_rec_actions_two_0", LayoutIds.bot_item_rec_actions_two);
      sKeys.put("layout/bot_item_rec_agree_to_0", LayoutIds.bot_item_rec_agree_to);
      sKeys.put("layout/bot_item_rec_btn_list_bot_txt_0", LayoutIds.bot_item_rec_btn_list_bot_txt);
      sKeys.put("layout/bot_item_rec_connect_agent_0", LayoutIds.bot_item_rec_connect_agent);
      sKeys.put("layout/bot_item_rec_consumption_0", LayoutIds.bot_item_rec_consumption);
      sKeys.put("layout/bot_item_rec_feedback_0", LayoutIds.bot_item_rec_feedback);
      sKeys.put("layout/bot_item_rec_id_status_0", LayoutIds.bot_item_rec_id_status);
      sKeys.put("layout/bot_item_rec_issue_card_0", LayoutIds.bot_item_rec_issue_card);
      sKeys.put("layout/bot_item_rec_issue_card_two_bot_txt_0", LayoutIds.bot_item_rec_issue_card_two_bot_txt);
      sKeys.put("layout/bot_item_rec_issue_card_two_btn_list_bot_txt_0", LayoutIds.bot_item_rec_issue_card_two_btn_list_bot_txt);
      sKeys.put("layout/bot_item_rec_issue_card_with_bot_txt_0", LayoutIds.bot_item_rec_issue_card_with_bot_txt);
      sKeys.put("layout/bot_item_rec_issue_card_with_btn_list_0", LayoutIds.bot_item_rec_issue_card_with_btn_list);
      sKeys.put("layout/bot_item_rec_issue_description_bot_txt_0", LayoutIds.bot_item_rec_issue_description_bot_txt);
      sKeys.put("layout/bot_item_rec_issue_note_0", LayoutIds.bot_item_rec_issue_note);
      sKeys.put("layout/bot_item_rec_key_value_action_btn_list_0", LayoutIds.bot_item_rec_key_value_action_btn_list);
      sKeys.put("layout/bot_item_rec_key_value_action_btn_list_bot_txt_0", LayoutIds.bot_item_rec_key_value_action_btn_list_bot_txt);
      sKeys.put("layout/bot_item_rec_key_value_bot_txt_0", LayoutIds.bot_item_rec_key_value_bot_txt);
      sKeys.put("layout/bot_item_rec_list_of_actions_0", LayoutIds.bot_item_rec_list_of_actions);
      sKeys.put("layout/bot_item_rec_list_of_contract_0", LayoutIds.bot_item_rec_list_of_contract);
      sKeys.put("layout/bot_item_rec_list_of_key_value_list_0", LayoutIds.bot_item_rec_list_of_key_value_list);
      sKeys.put("layout/bot_item_rec_list_of_order_status_0", LayoutIds.bot_item_rec_list_of_order_status);
      sKeys.put("layout/bot_item_rec_list_of_payment_0", LayoutIds.bot_item_rec_list_of_payment);
      sKeys.put("layout/bot_item_rec_list_of_recharge_history_0", LayoutIds.bot_item_rec_list_of_recharge_history);
      sKeys.put("layout/bot_item_rec_list_of_reported_issue_0", LayoutIds.bot_item_rec_list_of_reported_issue);
      sKeys.put("layout/bot_item_rec_list_of_vas_0", LayoutIds.bot_item_rec_list_of_vas);
      sKeys.put("layout/bot_item_rec_not_supported_0", LayoutIds.bot_item_rec_not_supported);
      sKeys.put("layout/bot_item_rec_person_info_0", LayoutIds.bot_item_rec_person_info);
      sKeys.put("layout/bot_item_rec_rate_0", LayoutIds.bot_item_rec_rate);
      sKeys.put("layout/bot_item_rec_select_radio_key_value_list_action_btn_list_0", LayoutIds.bot_item_rec_select_radio_key_value_list_action_btn_list);
      sKeys.put("layout/bot_item_rec_select_radio_list_bot_txt_0", LayoutIds.bot_item_rec_select_radio_list_bot_txt);
      sKeys.put("layout/bot_item_rec_txt_receive_0", LayoutIds.bot_item_rec_txt_receive);
      sKeys.put("layout/bot_item_rec_txt_send_0", LayoutIds.bot_item_rec_txt_send);
      sKeys.put("layout/bot_item_recharge_history_0", LayoutIds.bot_item_recharge_history);
      sKeys.put("layout/bot_item_reported_issue_0", LayoutIds.bot_item_reported_issue);
      sKeys.put("layout/bot_item_select_radio_0", LayoutIds.bot_item_select_radio);
      sKeys.put("layout/bot_item_select_radio_key_value_list_0", LayoutIds.bot_item_select_radio_key_value_list);
      sKeys.put("layout/bot_item_sub_account_0", LayoutIds.bot_item_sub_account);
      sKeys.put("layout/bot_item_suggest_0", LayoutIds.bot_item_suggest);
      sKeys.put("layout/bot_item_vas_subscription_0", LayoutIds.bot_item_vas_subscription);
      // Widget layouts begin here. In layoutCodes they pair with codes 51 to 82, but this table
      // itself stores resource ids, not local codes.
      sKeys.put("layout/bot_widget_account_list_0", LayoutIds.bot_widget_account_list);
      sKeys.put("layout/bot_widget_action_btn_list_0", LayoutIds.bot_widget_action_btn_list);
      sKeys.put("layout/bot_widget_action_list_0", LayoutIds.bot_widget_action_list);
      sKeys.put("layout/bot_widget_action_one_0", LayoutIds.bot_widget_action_one);
      sKeys.put("layout/bot_widget_action_two_0", LayoutIds.bot_widget_action_two);
      sKeys.put("layout/bot_widget_agree_to_0", LayoutIds.bot_widget_agree_to);
      sKeys.put("layout/bot_widget_connect_du_agent_0", LayoutIds.bot_widget_connect_du_agent);
      sKeys.put("layout/bot_widget_consumptions_0", LayoutIds.bot_widget_consumptions);
      sKeys.put("layout/bot_widget_contract_list_0", LayoutIds.bot_widget_contract_list);
      sKeys.put("layout/bot_widget_feedback_0", LayoutIds.bot_widget_feedback);
      sKeys.put("layout/bot_widget_image_0", LayoutIds.bot_widget_image);
      sKeys.put("layout/bot_widget_input_0", LayoutIds.bot_widget_input);
      sKeys.put("layout/bot_widget_issue_card_0", LayoutIds.bot_widget_issue_card);
      sKeys.put("layout/bot_widget_issue_description_0", LayoutIds.bot_widget_issue_description);
      sKeys.put("layout/bot_widget_issue_note_0", LayoutIds.bot_widget_issue_note);
      sKeys.put("layout/bot_widget_key_list_0", LayoutIds.bot_widget_key_list);
      sKeys.put("layout/bot_widget_key_value_list_0", LayoutIds.bot_widget_key_value_list);
      sKeys.put("layout/bot_widget_key_value_list_without_card_0", LayoutIds.bot_widget_key_value_list_without_card);
      sKeys.put("layout/bot_widget_list_of_key_value_list_0", LayoutIds.bot_widget_list_of_key_value_list);
      sKeys.put("layout/bot_widget_order_status_list_0", LayoutIds.bot_widget_order_status_list);
      sKeys.put("layout/bot_widget_payment_list_0", LayoutIds.bot_widget_payment_list);
      sKeys.put("layout/bot_widget_person_info_0", LayoutIds.bot_widget_person_info);
      sKeys.put("layout/bot_widget_rate_0", LayoutIds.bot_widget_rate);
      sKeys.put("layout/bot_widget_recharge_history_list_0", LayoutIds.bot_widget_recharge_history_list);
      sKeys.put("layout/bot_widget_reported_issue_list_0", LayoutIds.bot_widget_reported_issue_list);
      sKeys.put("layout/bot_widget_select_radio_key_value_list_0", LayoutIds.bot_widget_select_radio_key_value_list);
      sKeys.put("layout/bot_widget_select_radio_list_0", LayoutIds.bot_widget_select_radio_list);
      sKeys.put("layout/bot_widget_single_consumption_0", LayoutIds.bot_widget_single_consumption);
      sKeys.put("layout/bot_widget_sub_account_list_0", LayoutIds.bot_widget_sub_account_list);
      sKeys.put("layout/bot_widget_suggest_list_0", LayoutIds.bot_widget_suggest_list);
      sKeys.put("layout/bot_widget_txt_0", LayoutIds.bot_widget_txt);
      // The spelling in this key must stay identical to the LayoutIds field name and to the tag
      // string checked in its case; a change in only one place breaks the match between
      // getLayoutId and createWidgetBinding.
      sKeys.put("layout/bot_widget_vas_subcription_list_0", LayoutIds.bot_widget_vas_subcription_list);
    }
  }

  /**
   * Names for the binding variable ids used by this module, read by convertBrIdToString. The ids
   * run from 0 to 4 without gaps.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 5 equals the five entries put below, so the array does not need to
     * grow while the table is filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all", the binding variable id that stands for every property at once
      // rather than for a single one.
      sKeys.put(0, "_all");
      // Ids 1 to 4 follow the alphabetical order of their names: actionName, clickListener, model,
      // position.
      sKeys.put(1, "actionName");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "model");
      sKeys.put(4, "position");
    }
  }
}
