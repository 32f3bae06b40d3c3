package app.util2;

import android.content.Context;

import java.util.ArrayList;

import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeModel;
import lanmetec.duapp.splash.R;

/**
 * The recharge plans that the plan lists offer, read from the plan arrays in the resources. Each
 * row is "price|title|line 1|line 2|line 3|line 4|flags", where flags may hold popular, unlimited
 * and best. The lists are ArrayLists because PlanAdapter's filter casts its results to one.
 */
public class PlanCatalog {

    public static ArrayList<PrepaidRechargeModel> getUnlimitedPlans(Context context) {
        return readPlans(context, R.array.plan_catalog_unlimited);
    }

    public static ArrayList<PrepaidRechargeModel> getDataPlans(Context context) {
        return readPlans(context, R.array.plan_catalog_data);
    }

    /**
     * One-time recharges offer every plan; the screen's unlimited and other tabs split them.
     */
    public static ArrayList<PrepaidRechargeModel> getRechargePlans(Context context) {
        ArrayList<PrepaidRechargeModel> plans = getUnlimitedPlans(context);
        plans.addAll(getDataPlans(context));
        return plans;
    }

    public static ArrayList<PrepaidRechargeModel> getRecurringRechargePlans(Context context) {
        return readPlans(context, R.array.plan_catalog_recurring);
    }

    private static ArrayList<PrepaidRechargeModel> readPlans(Context context, int arrayId) {
        ArrayList<PrepaidRechargeModel> plans = new ArrayList<>();
        for (String row : context.getResources().getStringArray(arrayId)) {
            String[] field = row.split("\\|", -1);
            String flags = field[6];
            plans.add(new PrepaidRechargeModel(Integer.parseInt(field[0]), field[1], field[2], field[3], field[4], field[5],
                    flags.contains("popular"), flags.contains("unlimited"), flags.contains("best")));
        }
        return plans;
    }
}
