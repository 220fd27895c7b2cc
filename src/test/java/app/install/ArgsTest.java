/*
 * Checks under Robolectric that the fromBundle readers of InstallFragmentArgs,
 * InstructionsFragmentArgs and PostDescriptionFragmentArgs all throw IllegalArgumentException in
 * two cases: when the post key is absent, and when it is present with a null value. The message
 * text tells the two cases apart.
 */
package app.install;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ArgsTest {

    @Test
    public void aMissingOrNullPostIsRefused() {
        List<Function<Bundle, Object>> readers = Arrays.asList(InstallFragmentArgs::fromBundle,
                InstructionsFragmentArgs::fromBundle, PostDescriptionFragmentArgs::fromBundle);
        for (Function<Bundle, Object> reader : readers) {
            assertTrue(assertThrows(IllegalArgumentException.class, () -> reader.apply(new Bundle()))
                    .getMessage().contains("missing"));
            Bundle nullPost = new Bundle();
            // putSerializable with null still stores the key, so this bundle reaches the
            // null-value branch rather than the missing-key one.
            nullPost.putSerializable("post", null);
            assertTrue(assertThrows(IllegalArgumentException.class, () -> reader.apply(nullPost))
                    .getMessage().contains("null value"));
        }
    }
}
