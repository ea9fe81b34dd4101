/*
 * Pins resource ids that app code uses as raw integers. Each number must still resolve to the same
 * style, or to the same drawable or mipmap by type and entry name. A second test inflates the
 * single dialog_permission layout and binds it with both the app's and the common module's binding
 * class. A view either binding expects but the layout lacks fails there.
 */
package com.ralmerex.cysabex.socialize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ralmerex.cysabex.socialize.databinding.DialogPermissionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The code passes these ids as numbers: each must stay the resource of its kind that the code means. */
    @Test
    public void numericIdsInTheCodeKeepTheirResources() {
        // Styles are compared to the generated R constants directly, since a style id has no file
        // to load.
        assertEquals(R.style.Custom_MaterialAlertDialog, 2131887185);
        assertEquals(R.style.BaseDialogFragment, 2131886360);
        assertEquals("drawable/room_input_emoji_bg", name(2131230996));
        assertEquals("drawable/room_input_audio_bg", name(2131230994));
        assertEquals("mipmap/ic_real_certified", name(2131624226));
        assertEquals("mipmap/ic_real_uncertified", name(2131624228));
        // Loading the drawable also checks that the id leads to an actual resource, not only to a
        // name.
        assertNotNull(context.getDrawable(2131230996));
    }

    /** Two binding classes (the app's and the common module's) bind the one dialog_permission layout. */
    @Test
    public void bothPermissionBindingsBindTheSharedLayout() {
        assertNotNull(DialogPermissionBinding.inflate(LayoutInflater.from(context)).confirmButton);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_permission, null);
        assertNotNull(com.cysabex.socialize.commmon.databinding.DialogPermissionBinding.bind(root).nextButton);
    }

    /**
     * Builds "type/entry", e.g. "drawable/room_input_emoji_bg" for 2131230996, so one string
     * checks both the kind and the name.
     */
    private String name(int id) {
        return context.getResources().getResourceTypeName(id) + "/" + context.getResources().getResourceEntryName(id);
    }
}
