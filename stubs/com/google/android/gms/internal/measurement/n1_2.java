// Stand-in for a Play services type that n3_2's constructor takes; nothing reads it.
package com.google.android.gms.internal.measurement;

public final class n1_2 {
}
