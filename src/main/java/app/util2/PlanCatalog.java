package app.util2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import lanmetec.duapp.datamodels.models.avatar.AvatarModel;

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

    /**
     * The avatars that the avatar picker offers: the drawables ic_avatar1 to ic_avatar22 that the
     * app's drawable ids name.
     */
    public static List<AvatarModel> getAvatarList() {
        int[] images = {R.drawable.ic_avatar1, R.drawable.ic_avatar2, R.drawable.ic_avatar3, R.drawable.ic_avatar4,
                R.drawable.ic_avatar5, R.drawable.ic_avatar6, R.drawable.ic_avatar7, R.drawable.ic_avatar8,
                R.drawable.ic_avatar9, R.drawable.ic_avatar10, R.drawable.ic_avatar11, R.drawable.ic_avatar12,
                R.drawable.ic_avatar13, R.drawable.ic_avatar14, R.drawable.ic_avatar15, R.drawable.ic_avatar16,
                R.drawable.ic_avatar17, R.drawable.ic_avatar18, R.drawable.ic_avatar19, R.drawable.ic_avatar20,
                R.drawable.ic_avatar21, R.drawable.ic_avatar22};
        List<AvatarModel> avatars = new ArrayList<>();
        for (int image : images) {
            avatars.add(new AvatarModel(image));
        }
        return avatars;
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
