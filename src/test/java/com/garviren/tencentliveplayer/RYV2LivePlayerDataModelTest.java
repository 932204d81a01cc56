/*
 * Tests, under Robolectric, that the shared player data model saves snapshots as PNG or JPEG
 * according to the file extension, below the folder given to setPath. It expects a
 * "_doc/"-relative path back, or an empty string when nothing is written. It also checks that
 * integer codes map to fill modes and rotations. decode reads each saved file back to check its
 * format, size and pixels.
 */
package com.garviren.tencentliveplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.tencent.live2.V2TXLiveDef.V2TXLiveFillMode;
import com.tencent.live2.V2TXLiveDef.V2TXLiveRotation;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RYV2LivePlayerDataModelTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * getInstance hands back one shared model whose path outlives a test, so setUp points it at
     * this test's temporary folder before every test.
     */
    private final RYV2LivePlayerDataModel model = RYV2LivePlayerDataModel.getInstance();
    private File doc;

    @Before
    public void setUp() {
        // The folder does not exist yet, so the first save has to create it along with subfolders
        // such as x.
        doc = new File(tmp.getRoot(), "doc/new");
        model.setPath(doc.getPath());
    }

    private static Bitmap snapshot(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Checks the format's first two bytes, then decodes the file. */
    private Bitmap decode(String fileName, int signature) throws Exception {
        File file = new File(doc, fileName);
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Masking with 0xff stops sign extension before the shift, so bytes 0x89 and 0x50 join to
        // 0x8950, the start of the PNG signature; 0xffd8 opens a JPEG.
        assertEquals(signature, (bytes[0] & 0xff) << 8 | bytes[1] & 0xff);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
        return bitmap;
    }

    @Test
    public void savesSnapshots() throws Exception {
        Bitmap png = snapshot(Color.BLUE);
        png.setPixel(1, 2, Color.RED);
        assertEquals("_doc/x/y.png", model.jsImage(png, "x/y.png"));
        assertEquals(Color.RED, decode("x/y.png", 0x8950).getPixel(1, 2));

        // JPEG compression is lossy, so only a uniform colour is checked; both .jpeg and .jpg are
        // expected to produce JPEG.
        assertEquals("_doc/z.jpeg", model.jsImage(snapshot(Color.GRAY), "z.jpeg"));
        assertEquals(Color.GRAY, decode("z.jpeg", 0xffd8).getPixel(2, 1));
        assertEquals("_doc/z.jpg", model.jsImage(snapshot(Color.GRAY), "z.jpg"));
        decode("z.jpg", 0xffd8);
        assertEquals("", model.jsImage(png, "y.gif"));
        assertEquals(false, new File(doc, "y.gif").exists());

        // Nine zero bytes leave an unreadable file in place, which the next save must overwrite.
        Files.write(new File(doc, "x/y.png").toPath(), new byte[9]);
        model.jsImage(snapshot(Color.GREEN), "x/y.png");
        assertEquals(Color.GREEN, decode("x/y.png", 0x8950).getPixel(1, 2));

        // A plain file named blocked keeps a directory of that name from being created, so the
        // save fails and an empty string is expected.
        new File(doc, "blocked").createNewFile();
        assertEquals("", model.jsImage(png, "blocked/a.png"));
    }

    @Test
    public void mapsRenderOptions() {
        // Codes past the known range, 2 for fill mode and 4 for rotation, are expected to give
        // null.
        assertEquals(V2TXLiveFillMode.V2TXLiveFillModeFit, model.hyFillMode(0));
        assertEquals(V2TXLiveFillMode.V2TXLiveFillModeFill, model.hyFillMode(1));
        assertNull(model.hyFillMode(2));
        assertEquals(V2TXLiveRotation.V2TXLiveRotation0, model.hyRenderRotation(0));
        assertEquals(V2TXLiveRotation.V2TXLiveRotation90, model.hyRenderRotation(1));
        assertEquals(V2TXLiveRotation.V2TXLiveRotation180, model.hyRenderRotation(2));
        assertEquals(V2TXLiveRotation.V2TXLiveRotation270, model.hyRenderRotation(3));
        assertNull(model.hyRenderRotation(4));
    }
}
