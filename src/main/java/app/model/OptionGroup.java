/*
 * Holds a titled list of strings with an order value; the field defaults to 0 but the constructor
 * always sets it.
 */
package app.model;

import java.util.ArrayList;

public class OptionGroup {

    public String title;
    public ArrayList<String> items;
    public int order = 0;

    public OptionGroup(int order, String title, ArrayList<String> items) {
        this.order = order;
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getItems() {
        return items;
    }
}
