// Stand-in for a Compose foundation Interaction.
package p;

public class j_2 {
}
