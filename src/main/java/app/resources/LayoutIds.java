package app.resources;

import lanmetec.duapp.splash.R;

/** The layouts of the chat's bindings and widgets, by name: the app's own layout ids. */
public final class LayoutIds {
    public static final int bot_item_action = R.layout.bot_item_action;
    public static final int bot_item_action_btn = R.layout.bot_item_action_btn;
    public static final int bot_item_contract = R.layout.bot_item_contract;
    public static final int bot_item_key = R.layout.bot_item_key;
    public static final int bot_item_key_value = R.layout.bot_item_key_value;
    public static final int bot_item_key_value_list = R.layout.bot_item_key_value_list;
    public static final int bot_item_payment = R.layout.bot_item_payment;
    public static final int bot_item_rec_action_one = R.layout.bot_item_rec_action_one;
    public static final int bot_item_rec_actions_two = R.layout.bot_item_rec_actions_two;
    public static final int bot_item_rec_connect_agent = R.layout.bot_item_rec_connect_agent;
    public static final int bot_item_rec_consumption = R.layout.bot_item_rec_consumption;
    public static final int bot_item_rec_feedback = R.layout.bot_item_rec_feedback;
    public static final int bot_item_rec_id_status = R.layout.bot_item_rec_id_status;
    public static final int bot_item_rec_issue_card_two_bot_txt = R.layout.bot_item_rec_issue_card_two_bot_txt;
    public static final int bot_item_rec_issue_card_two_btn_list_bot_txt = R.layout.bot_item_rec_issue_card_two_btn_list_bot_txt;
    public static final int bot_item_rec_issue_card_with_bot_txt = R.layout.bot_item_rec_issue_card_with_bot_txt;
    public static final int bot_item_rec_issue_card_with_btn_list = R.layout.bot_item_rec_issue_card_with_btn_list;
    public static final int bot_item_rec_issue_description_bot_txt = R.layout.bot_item_rec_issue_description_bot_txt;
    public static final int bot_item_rec_issue_note = R.layout.bot_item_rec_issue_note;
    public static final int bot_item_rec_key_value_action_btn_list = R.layout.bot_item_rec_key_value_action_btn_list;
    public static final int bot_item_rec_key_value_bot_txt = R.layout.bot_item_rec_key_value_bot_txt;
    public static final int bot_item_rec_list_of_actions = R.layout.bot_item_rec_list_of_actions;
    public static final int bot_item_rec_list_of_contract = R.layout.bot_item_rec_list_of_contract;
    public static final int bot_item_rec_list_of_key_value_list = R.layout.bot_item_rec_list_of_key_value_list;
    public static final int bot_item_rec_list_of_order_status = R.layout.bot_item_rec_list_of_order_status;
    public static final int bot_item_rec_list_of_payment = R.layout.bot_item_rec_list_of_payment;
    public static final int bot_item_rec_list_of_recharge_history = R.layout.bot_item_rec_list_of_recharge_history;
    public static final int bot_item_rec_list_of_reported_issue = R.layout.bot_item_rec_list_of_reported_issue;
    public static final int bot_item_rec_list_of_vas = R.layout.bot_item_rec_list_of_vas;
    public static final int bot_item_rec_not_supported = R.layout.bot_item_rec_not_supported;
    public static final int bot_item_rec_person_info = R.layout.bot_item_rec_person_info;
    public static final int bot_item_rec_select_radio_list_bot_txt = R.layout.bot_item_rec_select_radio_list_bot_txt;
    public static final int bot_item_rec_txt_receive = R.layout.bot_item_rec_txt_receive;
    public static final int bot_item_rec_txt_send = R.layout.bot_item_rec_txt_send;
    public static final int bot_item_recharge_history = R.layout.bot_item_recharge_history;
    public static final int bot_item_reported_issue = R.layout.bot_item_reported_issue;
    public static final int bot_item_select_radio = R.layout.bot_item_select_radio;
    public static final int bot_item_select_radio_key_value_list = R.layout.bot_item_select_radio_key_value_list;
    public static final int bot_item_suggest = R.layout.bot_item_suggest;
    public static final int bot_item_vas_subscription = R.layout.bot_item_vas_subscription;
    public static final int bot_widget_action_one = R.layout.bot_widget_action_one;
    public static final int bot_widget_action_two = R.layout.bot_widget_action_two;
    public static final int bot_widget_agree_to = R.layout.bot_widget_agree_to;
    public static final int bot_widget_connect_du_agent = R.layout.bot_widget_connect_du_agent;
    public static final int bot_widget_consumptions = R.layout.bot_widget_consumptions;
    public static final int bot_widget_feedback = R.layout.bot_widget_feedback;
    public static final int bot_widget_input = R.layout.bot_widget_input;
    public static final int bot_widget_issue_card = R.layout.bot_widget_issue_card;
    public static final int bot_widget_issue_description = R.layout.bot_widget_issue_description;
    public static final int bot_widget_person_info = R.layout.bot_widget_person_info;
    public static final int bot_widget_txt = R.layout.bot_widget_txt;
}
