// Stand-in for a Compose foundation Interaction.
package p;

public class h_2 {
}
