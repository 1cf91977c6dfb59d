package com.Melmetix.faceapp.vision;

/**
 * The face points found on a Cosplay picture. No part of the app reads or sets a member of it yet.
 */
public class FacePoint {
}
