/*
 * Stands in for the muzhi camera SDK (com.muzhi.camerasdk, not served), a GPU image renderer: a sharpening filter (kept as set; the renderer is not here).
 */
package com.muzhi.camerasdk.library.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {

    private float sharpness;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
