/*
 * Checks the plug-in under Robolectric: both filters must build a program and draw, and every
 * generated resource id must resolve. Each filter test calls ifNeedInit before onDraw. CUBE and
 * TEXTURE are shared draw buffers, also statically imported by CameraAppExample.
 */
package com.melbera.camera.imagefilter.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import com.melbera.camera.imagefilter.plugins.naughty.R;
import java.lang.reflect.Field;
import java.nio.FloatBuffer;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {

	/**
	 * Changing these buffers changes the geometry in both test classes.
	 */
	static final FloatBuffer CUBE = FloatBuffer.wrap(GPUImageRenderer.CUBE);
	static final FloatBuffer TEXTURE = FloatBuffer.wrap(TextureRotationUtil.TEXTURE_NO_ROTATION);

	@Test
	public void contrastFilterBuildsItsProgramAndDraws() {
		GPUImageArtFilter31 filter = new GPUImageArtFilter31();
		filter.ifNeedInit();
		assertTrue(filter.isInitialized());
		assertNotEquals(0, filter.getProgram());
		filter.onDraw(1, CUBE, TEXTURE);
	}

	@Test
	public void coverFilterLoadsTheCoverOnItsFirstDrawAndKeepsItUntilDestroyed() {
		GPUImageArtFilter33 filter = new GPUImageArtFilter33(
				RuntimeEnvironment.getApplication().getResources());
		filter.ifNeedInit();
		// Zero here shows the cover texture is loaded lazily on the first draw, not during init.
		assertEquals(0, filter.mTextureId1);
		filter.onDraw(1, CUBE, TEXTURE);
		int cover = filter.mTextureId1;
		assertNotEquals(0, cover);
		filter.onDraw(1, CUBE, TEXTURE);
		// An unchanged id after a second draw shows the cover is uploaded once, not per frame.
		assertEquals(cover, filter.mTextureId1);
		filter.destroy();
		// destroy must reset the id to zero.
		assertEquals(0, filter.mTextureId1);
	}

	@Test
	public void everyIdResolvesToItsResourceAndTheManifestNamesThem() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field id : type.getFields()) {
				// getInt(null) works because R's ids are static fields; each field's name must
				// match its resource entry name.
				assertEquals(id.getName(), res.getResourceEntryName(id.getInt(null)));
			}
		}
		ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
		// The manifest's label, icon and theme must point at these exact ids.
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.filter_icon, info.icon);
		assertEquals(R.style.AppTheme, info.theme);
	}
}
