/*
 * Redraws the image with patches of a bundled cover texture: the fragment shader measures each
 * pixel's luminance and picks one of four quarters of the cover by brightness band. The
 * constructor keeps the Resources, onInit looks up the second sampler's location, and
 * onInitialized queues the texture load. onDrawArraysPre binds the texture to unit 1 before each
 * draw, and onDestroy deletes it.
 */
package com.melbera.camera.imagefilter.plugins;

import android.content.res.Resources;
import android.opengl.GLES20;

import com.ox.gpuimage.GPUImageFilter;
import com.ox.gpuimage.OpenGlUtils;
import com.melbera.camera.imagefilter.plugins.naughty.R;

public class GPUImageArtFilter33 extends GPUImageFilter {

	protected int mGLUniformTexture1;
	protected int mTextureId1;
	private Resources mResources;

	public GPUImageArtFilter33(Resources res) {
		super("attribute vec4 position;\n"
				+ "attribute vec4 inputTextureCoordinate;\n" + " \n"
				+ "varying vec2 textureCoordinate;\n" + " \n" + "void main()\n"
				+ "{\n" + "    gl_Position = position;\n"
				+ "    textureCoordinate = inputTextureCoordinate.xy;\n" + "}",
				FRAGMENT_SHADER);
		mResources = res;
	}

	@Override
	public void onInit() {
		super.onInit();
		mGLUniformTexture1 = GLES20.glGetUniformLocation(mGLProgId,
				"inputImageTexture1");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		runOnDraw(new Runnable() {

			@Override
			public void run() {
				// The load is queued through runOnDraw, so it runs as part of a later draw pass,
				// where the GL calls are made.
				mTextureId1 = OpenGlUtils.loadTexture(mResources,
						R.drawable.filter_cover, -1, false);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		GLES20.glDeleteTextures(1, new int[] { mTextureId1 }, 0);
		mTextureId1 = 0;
	}

	final static String FRAGMENT_SHADER = "precision highp float;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "uniform sampler2D inputImageTexture1;\n"
			+ "uniform sampler2D u_Texture2;\n" + "varying vec2 textureCoordinate;\n"
			+ "const float scaling = 1.0;\n"
			+ "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" + "void main()\n" + "{\n"
			+ "vec3 color;\n"
			+ "vec3 sample4 = texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y)).rgb;\n"
			+ "float gray = dot(sample4, W);\n"
			+ "vec2 modi = mod(vec2(textureCoordinate.x, textureCoordinate.y), vec2(1.0/scaling))*scaling/2.0;\n"
			+ "if(gray > 0.75)\n" + "color= texture2D(inputImageTexture1, modi).rgb;\n"
			+ "else if (gray > 0.50)\n"
			+ "color= texture2D(inputImageTexture1, modi + vec2(0.5, 0.0)).rgb;\n"
			+ "else if (gray > 0.25)\n"
			+ "color= texture2D(inputImageTexture1, modi + vec2(0.0, 0.5)).rgb;\n" + "else\n"
			+ "color= texture2D(inputImageTexture1, modi + vec2(0.5, 0.5)).rgb;\n"
			+ "gl_FragColor = vec4(color, 1.0);\n" + "}\n";

	@Override
	protected void onDrawArraysPre() {
		super.onDrawArraysPre();
		// The 1 passed to glUniform1i must match GL_TEXTURE1, because a sampler uniform holds a
		// texture unit index, not a texture id.
		if (mTextureId1 != -1) {
			GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId1);
			GLES20.glUniform1i(mGLUniformTexture1, 1);
		}
	}
}
