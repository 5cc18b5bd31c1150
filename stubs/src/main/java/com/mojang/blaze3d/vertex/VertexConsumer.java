// Stand-in for Minecraft's VertexConsumer: where vertices go.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
