/*
 * Applies a fixed colour adjustment to every pixel: the fragment shader samples the input image,
 * adds brightness, then stretches contrast around mid-grey 0.5, running the saturation mix only
 * when saturation isn't 1.0.
 */
package com.melbera.camera.imagefilter.plugins;

import com.ox.gpuimage.GPUImageFilter;

public class GPUImageArtFilter31 extends GPUImageFilter {

	public GPUImageArtFilter31() {
		super("attribute vec4 position;\n"
				+ "attribute vec4 inputTextureCoordinate;\n" + " \n"
				+ "varying vec2 textureCoordinate;\n" + " \n" + "void main()\n"
				+ "{\n" + "    gl_Position = position;\n"
				+ "    textureCoordinate = inputTextureCoordinate.xy;\n" + "}",
				FRAGMENT_SHADER);
	}

	/**
	 * The settings are plain shader floats, not uniforms, so Java code can't change them; with
	 * saturation 1.0 and brightness 0.0 only contrast acts, so a channel of 0.7 becomes
	 * (0.7-0.5)*1.55+0.5 = 0.81 and 0.3 becomes 0.19.
	 */
	final static String FRAGMENT_SHADER = "precision mediump float;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "float u_Saturation = 1.0;\n" + "float u_Contrast = 1.55;\n"
			+ "float u_Brightness = 0.0;\n"
			+ "const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n"
			+ "varying highp vec2 textureCoordinate;\n" + "void main(){\n"
			+ "  vec4 lutColor = texture2D(inputImageTexture,textureCoordinate);\n"
			+ "  if (u_Saturation != 1.0)\n" + "  {\n"
			+ "    float luminance = dot(lutColor.rgb, luminanceWeighting);\n"
			+ "    vec3 greyScaleColor = vec3(luminance);\n"
			+ "    lutColor = vec4(mix(greyScaleColor, lutColor.rgb, u_Saturation), lutColor.a);\n"
			+ "  }\n"
			+ "  vec4 br = vec4(u_Brightness, u_Brightness, u_Brightness, 1);\n"
			+ "  lutColor = lutColor + br;\n"
			+ "  gl_FragColor = vec4(((lutColor.rgb - vec3(0.5)) * u_Contrast + vec3(0.5)), lutColor.a);\n"
			+ "}\n";

}
