package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import lanmetec.duapp.splash.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A binding class built on its layout, as the app's DataBinderMapperImpl builds it. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static View inflate(int layout) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    @Test
    public void bindingFindsItsViewsByTagAndIdAndShowsItsVariable() {
        View root = inflate(R.layout.item_benefits_with_icons);
        assertEquals("layout/item_benefits_with_icons_0", root.getTag());

        InfoIconBinding binding = new InfoIconBinding(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.ivInfo), binding.trailingIcon);
        assertSame(root, binding.leadingIcon.getParent());
        assertSame(root, binding.labelText.getParent());
        assertNull(binding.labelText.getTag());

        assertFalse(binding.setVariable(5, 0.5f));
        binding.setVariable(6, 0.5f);
        binding.executePendingBindings();
        assertEquals(0.5f, binding.leadingIcon.getAlpha(), 0f);
        assertEquals(0.5f, binding.labelText.getAlpha(), 0f);
        assertEquals(1f, binding.trailingIcon.getAlpha(), 0f);
    }
}
