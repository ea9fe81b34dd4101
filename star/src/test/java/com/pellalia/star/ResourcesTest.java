package com.pellalia.star;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import com.pellalia.library.databinding.DialogTipsBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Each test gets a new KoinApplication; Koin may be started once at a time. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The decompiled library R gives dialog_tips as 2131493126: the id stays, and names the same layout. */
    @Test
    public void libraryIdsKeepTheirValues() {
        assertEquals(2131493126, R.layout.dialog_tips);
        assertEquals("dialog_tips", context.getResources().getResourceEntryName(2131493126));
        assertEquals(R.layout.dialog_tips, com.pellalia.library.R.layout.dialog_tips);
    }

    @Test
    public void bindingInflatesItsLayout() {
        DialogTipsBinding binding = DialogTipsBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.getRoot());
    }
}
