package db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Brings a stored realm up to the schema version MacxApplication configures (2). Each step moves
 * one version up.
 */
public class DatabaseMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Version 2: download records carry extra information and the language of the content.
        if (oldVersion < 2) {
            RealmObjectSchema record = schema.get("DownloadRecord");
            if (record != null) {
                if (!record.hasField("additionalInfo")) {
                    record.addField("additionalInfo", String.class);
                }
                if (!record.hasField("language")) {
                    record.addField("language", String.class);
                }
            }
            oldVersion++;
        }
    }
}
