// Stand-in for AndroidX Room's RoomOpenHelper.Delegate (only the members this app calls).
package androidx.room;

import j0.a_2;

/** Schema delegate written by the generated database: creates, drops and checks the tables. */
public abstract class m_2 {
    public final int version;

    public m_2(int version) {
        this.version = version;
    }

    public abstract void createAllTables(a_2 db);

    public abstract void dropAllTables(a_2 db);

    public abstract void onCreate(a_2 db);

    public abstract void onOpen(a_2 db);

    public abstract void onPreMigrate(a_2 db);

    public abstract void onPostMigrate(a_2 db);

    public abstract n onValidateSchema(a_2 db);
}
