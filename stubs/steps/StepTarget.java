// Stand-in for the database a migration step works on, named by the code only as a type.
package steps;

public interface StepTarget {
}
