/*
 * An ArrayList of strings created already holding its result string as the first element, keeping
 * that string and the given callback as owner.
 */
package com.vallevel.rbtsdkui.application;

import java.util.ArrayList;

import device.ConnectorCallback;

public class ResultList extends ArrayList<String> {

    public final ConnectorCallback owner;
    public final String result;

    public ResultList(ConnectorCallback nests, String result) {
        super();
        this.result = result;
        owner = nests;
        add(result);
    }
}
