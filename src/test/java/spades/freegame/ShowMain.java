package spades.freegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app's launcher activity through its lifecycle (create, start, resume, visible) and
 * draws its window to target/main-screen.png. Not part of the test run: mvn -B test -Dtest=ShowMain
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMain {
	/**
	 * NATIVE graphics mode is what makes draw produce real pixels here.
	 */
	@Test
	public void start() throws Exception {
		View window = Robolectric.buildActivity(main.class).setup().get().getWindow().getDecorView();
		// The window has its size because setup ran the activity up to visible.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			// Quality is ignored for PNG.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
