// Stand-in for Compose runtime's State<Boolean> as emoji2's compose helper returns it.
package actions;

public interface Result {
}
