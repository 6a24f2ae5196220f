/*
 * Stand-in for io.realm.RealmObject (Realm Java): the base class of the stored models. Objects
 * live in the in-memory store kept by the Realm stand-in.
 */
package io.realm;

public abstract class RealmObject {

    public void deleteFromRealm() {
        Realm.delete(this);
    }
}
