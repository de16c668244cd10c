// Stand-in for the Unity Ads banner (see BannerView).
package com.unity3d.services.banners;

public class UnityBannerSize {

    public UnityBannerSize(int width, int height) {
    }
}
