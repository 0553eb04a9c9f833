// Stand-in for the AdMob native ad loader's builder (no ad SDK here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class zzvn {
    public zzaer listener;

    public void zza(zzaer listener) throws RemoteException {
        this.listener = listener;
    }

    public zzvn zzpd() throws RemoteException {
        return this;
    }
}
