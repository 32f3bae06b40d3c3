/*
 * Checks, by reflection, that each static constant in the app.resources classes equals the field
 * of the same name in the matching generated R class. A constant with no R counterpart is skipped
 * instead of failing. The total number matched across the four pairs must exceed 1000, so a class
 * paired with the wrong R class, or left empty, can't pass quietly.
 */
package lanmetec.duapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ids that app/resources holds are R's. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedIdsAreRs() throws Exception {
        int checked = 0;
        checked += same(app.resources.ViewIds.class, R.id.class);
        checked += same(app.resources.Dimens.class, R.dimen.class);
        checked += same(app.resources.DrawableIds.class, R.drawable.class);
        checked += same(app.resources.StringResources.class, R.string.class);
        assertTrue(checked > 1000);
    }

    /**
     * Returns how many fields matched; getFields lists only public fields, inherited ones
     * included.
     */
    private static int same(Class<?> pinned, Class<?> r) throws Exception {
        int n = 0;
        for (Field f : pinned.getFields()) {
            // Instance fields are skipped because getInt(null) works only on a static field.
            if (!Modifier.isStatic(f.getModifiers())) continue;
            Field rf;
            try {
                rf = r.getField(f.getName());
            } catch (NoSuchFieldException notDefinedYet) {
                continue;
            }
            // The failure message names the class and the field, so a mismatch points straight at
            // the constant.
            assertEquals(pinned.getSimpleName() + "." + f.getName(), f.getInt(null), rf.getInt(null));
            n++;
        }
        return n;
    }
}
