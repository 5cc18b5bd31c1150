// Stand-in for Create's ItemApplicationRecipe.
package com.simibubi.create.content.kinetics.deployer;

public class ItemApplicationRecipe {
}
