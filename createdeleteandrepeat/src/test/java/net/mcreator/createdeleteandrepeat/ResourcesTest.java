/*
 * Checks that the mod's bundled assets cover everything it registers. Each of the mod's blocks
 * needs a lang name and a blockstate file, and that file must be able to pick a model for every
 * state the block can have. Each model it refers to must exist as a file. Items need a name and an
 * item model, and entities need a name. The Ponder scene's title and texts, recorded by a
 * SceneBuilder, must equal the lang entries for header, text_1, text_2 and so on, with no extra
 * text key left over.
 */
package net.mcreator.createdeleteandrepeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderIndex;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

class ResourcesTest {
    /**
     * The classpath root of the mod's assets; every path below is relative to it.
     */
    static final String ASSETS = "/assets/create_delete_and_repeat/";

    static JsonObject json(String path) throws Exception {
        // try-with-resources closes the stream. A missing file gives null, which fails here with
        // the path as the message.
        try (InputStream in = ResourcesTest.class.getResourceAsStream(ASSETS + path)) {
            assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<BlockState> allStates(Block block) {
        // Builds every state the block can have by expanding the list one property at a time. Two
        // properties with 4 and 2 values grow it from 1 to 4 to 8 states.
        List<BlockState> states = new ArrayList<>(List.of(block.defaultBlockState()));
        for (Property property : block.getStateDefinition().getProperties()) {
            List<BlockState> expanded = new ArrayList<>();
            for (BlockState state : states)
                for (Object value : property.getPossibleValues())
                    expanded.add(state.setValue(property, (Comparable) value));
            states = expanded;
        }
        return states;
    }

    /**
     * Whether each property named in the condition has one of the listed values in the state.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static boolean matches(BlockState state, Map<String, String> condition) {
        return condition.entrySet().stream().allMatch(entry -> {
            Property property = state.getBlock().getStateDefinition().getProperty(entry.getKey());
            // A value such as "north|south" is split on "|" into alternatives and compared with
            // the state's value name. A property the block lacks fails the condition.
            return property != null && List.of(entry.getValue().split("\\|")).contains(property.getName(state.getValue(property)));
        });
    }

    static void assertModel(JsonElement apply) {
        // Only the model id's path is used, so "create_delete_and_repeat:block/x" is looked up at
        // models/block/x.json under the mod's assets.
        String model = ResourceLocation.parse(apply.getAsJsonObject().get("model").getAsString()).getPath();
        assertNotNull(ResourcesTest.class.getResource(ASSETS + "models/" + model + ".json"), model);
    }

    @Test
    void everyBlockStateHasAModelAndEveryEntryHasAName() throws Exception {
        TestWorld.level();
        JsonObject lang = json("lang/en_us.json");
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            // Blocks from other namespaces share the registry and are skipped.
            if (!id.namespace().equals("create_delete_and_repeat"))
                continue;
            Block block = BuiltInRegistries.BLOCK.get(id);
            assertTrue(lang.has(block.getDescriptionId()), id::toString);
            JsonObject definition = json("blockstates/" + id.path() + ".json");
            List<Map<String, String>> conditions = new ArrayList<>();
            if (definition.has("variants")) {
                for (Map.Entry<String, JsonElement> variant : definition.getAsJsonObject("variants").entrySet()) {
                    Map<String, String> condition = new HashMap<>();
                    // Empty pieces are skipped, so a variant with no properties yields an empty
                    // condition, which matches every state.
                    for (String pair : variant.getKey().split(","))
                        if (!pair.isEmpty())
                            condition.put(pair.split("=")[0], pair.split("=")[1]);
                    conditions.add(condition);
                    assertModel(variant.getValue());
                }
            } else {
                for (JsonElement part : definition.getAsJsonArray("multipart")) {
                    Map<String, String> condition = new HashMap<>();
                    // A multipart part is chosen by its "when" object. Each key and value becomes
                    // one condition entry, with "|" alternatives handled in matches.
                    part.getAsJsonObject().getAsJsonObject("when").entrySet().forEach(e -> condition.put(e.getKey(), e.getValue().getAsString()));
                    conditions.add(condition);
                    assertModel(part.getAsJsonObject().get("apply"));
                }
            }
            // A multiface block with no face set has nothing to draw.
            for (BlockState state : allStates(block))
                assertTrue(conditions.stream().anyMatch(condition -> matches(state, condition))
                        || block instanceof MultifaceBlock && state.getValues().values().stream().noneMatch(Boolean.TRUE::equals), state::toString);
        }
        // Each of the mod's items needs a lang name and a model under models/item.
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet())
            if (id.namespace().equals("create_delete_and_repeat")) {
                assertTrue(lang.has(BuiltInRegistries.ITEM.get(id).getDescriptionId()), id::toString);
                assertNotNull(json("models/item/" + id.path() + ".json"));
            }
        // Entity names are checked under the key entity.create_delete_and_repeat.<path>.
        for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet())
            if (id.namespace().equals("create_delete_and_repeat"))
                assertTrue(lang.has("entity.create_delete_and_repeat." + id.path()), id::toString);

        // Ponder shows the scene's title and texts by their lang keys: the header, then text_1, text_2, ... in order.
        String keys = "create_delete_and_repeat.ponder.fluid_voider_scene.";
        SceneBuilder scene = new SceneBuilder();
        PonderIndex.SCENES.get(CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.getId()).get(0).scene().accept(scene, new SceneBuildingUtil());
        List<String> shown = new ArrayList<>(), named = new ArrayList<>();
        for (String entry : scene.entries)
            if (entry.startsWith("title ") || entry.startsWith("text ")) {
                // A title entry keeps the text after ": ", and a text entry drops its "text "
                // prefix.
                shown.add(entry.startsWith("title ") ? entry.substring(entry.indexOf(": ") + 2) : entry.substring(5));
                // The first entry maps to the header key, and each later one to text_N, where N is
                // the count of entries named so far.
                String key = keys + (named.isEmpty() ? "header" : "text_" + named.size());
                // A missing key is kept as the key itself, so it shows up as a mismatch in the
                // comparison.
                named.add(lang.has(key) ? lang.get(key).getAsString() : key);
            }
        assertEquals(shown, named);
        // With a header and four texts, five entries are shown, so the key text_5 must be absent.
        assertFalse(lang.has(keys + "text_" + shown.size()));
    }
}
