// Stand-in for NeoForge's FMLEnvironment: one JVM plays client and server here, so the side is the client.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
	public static final Dist dist = Dist.CLIENT;
}
