/*
 * Checks DbConnection's validity rule, its equality and hash on plugin key and url ignoring case,
 * the static default for assigning a user key, and clone. The connection helper is shared with
 * ConnectionFactoryTest, which imports it statically.
 */
package hec.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class DbConnectionTest {

    /**
     * Sets only key and url, leaving user name and office null.
     */
    static DbConnection connection(String pluginKey, String url) {
        DbConnection dbConnection = new DbConnection(pluginKey);
        dbConnection.setDatabaseUrl(url);
        return dbConnection;
    }

    @Test
    void validOnlyWithPluginKeyAndUrl() {
        // Validity needs a non-empty key and a non-empty url; a missing or empty url, or a null or
        // empty key, each makes the connection invalid.
        assertTrue(connection("db-oracle", "jdbc:x").isValid());
        assertFalse(new DbConnection("db-oracle").isValid());
        assertFalse(connection("db-oracle", "").isValid());
        assertFalse(connection(null, "jdbc:x").isValid());
        assertFalse(connection("", "jdbc:x").isValid());
    }

    @Test
    void identityIsPluginKeyAndUrlIgnoringCase() {
        // User name and office differ between the two connections, yet they are equal, because
        // only key and url count.
        DbConnection lower = connection("db-oracle", "jdbc:x");
        lower.setUserName("a");
        lower.setSessionOfficeId("SWT");
        DbConnection upper = connection("DB-ORACLE", "JDBC:X");
        upper.setUserName("b");
        upper.setSessionOfficeId("NWD");
        assertEquals(lower, upper);
        assertEquals(lower.hashCode(), upper.hashCode());
        assertFalse(lower.equals(connection("db-oracle", "jdbc:y")));
        // hashes that add up alike do not make connections equal
        assertFalse(connection("db-a", "jdbc:x2").equals(connection("db-b", "jdbc:x1")));
        // Swapping key and url must not match, so each field is compared with its own counterpart.
        assertFalse(connection("db-dbi", "jdbc:one").equals(connection("jdbc:one", "db-dbi")));
        // Comparing with a String gives false rather than throwing.
        assertFalse(lower.equals("db-oracle"));
    }

    @Test
    void equalConnectionsHashAlikeInTurkishLocale() {
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("tr", "TR"));
            assertEquals(connection("db-dbi", "jdbc:x").hashCode(), connection("DB-DBI", "JDBC:X").hashCode());
        } finally {
            // Restoring the default keeps later tests in the JVM from running under Turkish rules.
            Locale.setDefault(locale);
        }
    }

    @Test
    void defaultUserKeyAppliesToLaterConnections() {
        try {
            DbConnection before = connection("db-oracle", "jdbc:x");
            // The default is static and reaches only connections created after the call, so the
            // connection made before keeps false.
            DbConnection.initDefaultUserKey(true);
            DbConnection after = connection("db-oracle", "jdbc:x");
            assertFalse(before.getAssignDefaultUserKey());
            assertTrue(after.getAssignDefaultUserKey());
        } finally {
            // Resetting to false keeps the setting from leaking into other tests.
            DbConnection.initDefaultUserKey(false);
        }
    }

    @Test
    void cloneIsEqualAndIndependent() throws CloneNotSupportedException {
        DbConnection original = connection("db-oracle", "jdbc:x");
        DbConnection copy = (DbConnection) original.clone();
        assertNotSame(original, copy);
        assertEquals(original, copy);
        // Changing the copy leaves the original's url and null user name as they were, so the two
        // hold separate field values.
        copy.setDatabaseUrl("jdbc:y");
        copy.setUserName("b");
        assertEquals("jdbc:x", original.getDatabaseUrl());
        assertNull(original.getUserName());
    }
}
