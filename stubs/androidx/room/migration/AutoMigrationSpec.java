// Stand-in for Room's auto-migration spec, named by the code only as a type.
package androidx.room.migration;

public interface AutoMigrationSpec {
}
