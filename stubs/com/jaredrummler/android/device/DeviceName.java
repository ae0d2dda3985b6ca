// Stand-in for the device-names library (com.jaredrummler android-device-names), not served here:
// it names the device from its build properties.
package com.jaredrummler.android.device;

import android.os.Build;

public final class DeviceName {
  private DeviceName() {}

  public static String getDeviceName() {
    String model = Build.MODEL == null ? "" : Build.MODEL;
    String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    if (maker.isEmpty() || model.toLowerCase().startsWith(maker.toLowerCase())) {
      return capitalize(model);
    }
    return capitalize(maker) + " " + model;
  }

  private static String capitalize(String s) {
    return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
  }
}
