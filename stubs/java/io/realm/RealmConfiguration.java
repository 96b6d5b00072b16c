// Stand-in for io.realm.RealmConfiguration (Realm Java): the in-memory Realm stand-in keeps one store per name.
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /**
         * Modules are ignored here, while Realm limits the schema to the classes of the given
         * modules.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
