// Stands in for the camera app that loads this plug-in (not served, not rebuilt): it takes the
// plug-in's Resources, shows its name and icon, and draws frames through both filters.
// Run: mvn -q test -Dtest=CameraAppExample
package com.melbera.camera.imagefilter.plugins;

import static com.melbera.camera.imagefilter.plugins.PluginTest.CUBE;
import static com.melbera.camera.imagefilter.plugins.PluginTest.TEXTURE;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import com.melbera.camera.imagefilter.plugins.naughty.R;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraAppExample {

	@Test
	public void run() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		Drawable icon = res.getDrawable(R.drawable.filter_icon, null);
		System.out.println("plug-in " + res.getString(R.string.app_name) + ", icon "
				+ icon.getIntrinsicWidth() + "x" + icon.getIntrinsicHeight());
		GPUImageArtFilter33 cover = new GPUImageArtFilter33(res);
		for (GPUImageFilter filter : new GPUImageFilter[] {new GPUImageArtFilter31(), cover}) {
			filter.ifNeedInit();
			for (int frame = 1; frame <= 3; frame++) {
				filter.onDraw(1, CUBE, TEXTURE);
				System.out.println(filter.getClass().getSimpleName() + " frame " + frame
						+ ": program " + filter.getProgram()
						+ (filter == cover ? ", cover texture " + cover.mTextureId1 : ""));
			}
		}
	}
}
