// Stand-in for the GDT ad SDK.
package com.qq.e.ads;

public enum AdSize {
	SMART_BANNER
}
