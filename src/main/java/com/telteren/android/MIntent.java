/*
 * Subclasses Android's Intent without adding any fields or methods.
 */
package com.telteren.android;

import android.content.Intent;

public class MIntent extends Intent {
}
