// Stand-in for the camera app's own GPUImage base filter, which is not served: it hands the work
// on to GPUImage itself and keeps the program id where the plug-in's filters read it.
package com.ox.gpuimage;

public class GPUImageFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter {

	protected int mGLProgId;

	public GPUImageFilter(String vertexShader, String fragmentShader) {
		super(vertexShader, fragmentShader);
	}

	@Override
	public void onInit() {
		super.onInit();
		mGLProgId = getProgram();
	}
}
