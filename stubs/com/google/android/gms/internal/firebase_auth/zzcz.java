// Stand-in for firebase-auth's internal token response type (zzcz): the copied CredentialCallback names it only as a parameter type.
package com.google.android.gms.internal.firebase_auth;

public class zzcz {
}
