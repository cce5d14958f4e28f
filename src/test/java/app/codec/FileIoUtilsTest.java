/*
 * Writes 4000 Chinese characters as UTF-8 into the app's files directory and checks that
 * FileIoUtils.readFileText returns the identical string, so multi-byte characters come back whole.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading a saved file back as text. */
@RunWith(RobolectricTestRunner.class)
public class FileIoUtilsTest {

    @Test
    public void chineseTextLongerThanTheBufferReadsBackWhole() throws Exception {
        // Each of these characters takes 3 bytes in UTF-8, so the file holds 12000 bytes.
        String text = "识别结果".repeat(1000);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "result.txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        assertEquals(text, FileIoUtils.readFileText(file.getPath()));
    }
}
