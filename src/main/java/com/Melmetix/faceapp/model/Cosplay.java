/*
 * Serializable pair of resource ids; facePoint is transient, so serializing drops it and a
 * deserialized Cosplay has it null.
 */
package com.Melmetix.faceapp.model;

import com.Melmetix.faceapp.vision.FacePoint;

import java.io.Serializable;

public class Cosplay implements Serializable {

    public int res;
    public int preRes;
    public transient FacePoint facePoint;

    public Cosplay(int res,int preRes) {
        this.res = res;
        this.preRes = preRes;
    }
}
