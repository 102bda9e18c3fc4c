/*
 * Walks src/main/java for files ending in Activity.java whose top-level directory starts with
 * junk, and requires exactly 909 of them. Each one is opened, and the tag of its single content
 * child is compared with the first R.layout name in its source. The path is relative to the
 * working directory, so the test has to run from the module root.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every Activity under junk*: declared, opens, and shows the layout its source names. */
@RunWith(RobolectricTestRunner.class)
public class PaddingScreensTest {
    /**
     * Captures the layout name after R.layout., and only the first match in each file is used.
     */
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");

    @Test
    public void everyPaddingScreenOpensWithItsLayout() throws Exception {
        Path src = Paths.get("src/main/java");
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(p -> p.toString().endsWith("Activity.java")
                    && src.relativize(p).getName(0).toString().startsWith("junk")).collect(Collectors.toList());
        }
        // Adding or removing a matching activity file breaks this count.
        assertEquals(909, files.size());
        for (Path file : files) {
            // Turns a relative path such as junk/a/FooActivity.java into the class name
            // junk.a.FooActivity, which relies on '/' as the path separator.
            String name = src.relativize(file).toString().replace('/', '.').replaceAll("\\.java$", "");
            Matcher m = LAYOUT.matcher(new String(Files.readAllBytes(file), "UTF-8"));
            assertTrue(name, m.find());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(name, 1, content.getChildCount());
            View root = content.getChildAt(0);
            // Each layout's root must carry its own layout name as its tag for this comparison to
            // pass.
            assertEquals(name, m.group(1), root.getTag());
        }
    }
}
