/*
 * Returns a fixed scale of 1; it takes no input.
 */
package net.mcreator.createdeleteandrepeat.procedures;

public class ToxicFumesParticleVisualScaleProcedure {
	public static double execute() {
		return 1;
	}
}
