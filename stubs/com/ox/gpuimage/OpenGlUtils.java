// Stand-in for the camera app's own GPUImage GL helpers, which are not served: it decodes the
// resource and hands the upload on to GPUImage itself.
package com.ox.gpuimage;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

public class OpenGlUtils {

	public static int loadTexture(Resources res, int resId, int usedTexId, boolean recycle) {
		return jp.co.cyberagent.android.gpuimage.util.OpenGlUtils.loadTexture(
				BitmapFactory.decodeResource(res, resId), usedTexId, recycle);
	}
}
