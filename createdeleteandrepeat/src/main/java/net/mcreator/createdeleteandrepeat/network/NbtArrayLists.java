/*
 * Converts an ArrayList of mixed values to an NBT ListTag and back, one CompoundTag per element
 * holding a "Type" string and a "Value" entry. Saving records each element's simple class name and
 * writes the value in a form suited to its type. Loading switches on that name to rebuild the
 * object, so the two switches have to agree case for case. The World and Map entry points both
 * delegate to the same pair of methods, so the stored format is the same whichever one is used.
 */
package net.mcreator.createdeleteandrepeat.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class NbtArrayLists {

    public static ArrayList<Object> loadGlobalWorld(ListTag list, HolderLookup.Provider provider) {
        return loadGlobal(list, provider);
    }

    public static ArrayList<Object> loadGlobalMap(ListTag list, HolderLookup.Provider provider) {
        return loadGlobal(list, provider);
    }


    // Each entry stores its class name under "Type"; unknown types are read back as strings
    private static ArrayList<Object> loadGlobal(ListTag list, HolderLookup.Provider provider) {
        ArrayList<Object> arrayList = new ArrayList<>();
        for (Tag item : list) {
            // Each element is cast to CompoundTag, so the list has to hold only compounds of the
            // shape saveGlobal writes.
            CompoundTag tag = (CompoundTag) item;
            Object object;
            // Matches the simple class name written at save time; for example an Integer 5 is
            // saved with Type "Integer" and Value "5", falls to the default branch here and comes
            // back as the String "5".
            switch (tag.getString("Type")) {
                case "BlockState" ->
                        object = NbtUtils.readBlockState(provider.lookupOrThrow(Registries.BLOCK), tag.getCompound("Value"));
                // Direction round-trips through its 3D data value, the same int that saveGlobal
                // writes.
                case "Direction" -> object = Direction.from3DDataValue(tag.getInt("Value"));
                case "ItemStack" -> object = ItemStack.parseOptional(provider, tag.getCompound("Value"));
                case "Boolean" -> object = tag.getBoolean("Value");
                case "Double" -> object = tag.getDouble("Value");
                case "String" -> object = tag.getString("Value");
                case "Vec3" -> {
                    // A missing list, or one that holds no doubles, reads back as coordinates of 0.0.
                    ListTag listT = tag.getList("Value", Tag.TAG_DOUBLE);
                    // Reads indices 0, 1 and 2 as x, y and z, the order in which saveGlobal
                    // appends them.
                    object = new Vec3(listT.getDouble(0), listT.getDouble(1), listT.getDouble(2));
                }
                case "File" -> object = new File(tag.getString("Value"));
                // The stored text is reparsed with Gson; text that is not valid JSON, or not an
                // object or array as the type asks, throws instead of falling back to a string.
                case "JsonObject" -> object = JsonParser.parseString(tag.getString("Value")).getAsJsonObject();
                case "JsonArray" -> object = JsonParser.parseString(tag.getString("Value")).getAsJsonArray();
                default -> object = tag.getString("Value");
            }

            arrayList.add(object);
        }
        return arrayList;
    }

    public static ListTag saveGlobalWorld(ArrayList<Object> arrayList, HolderLookup.Provider provider) {
        return saveGlobal(arrayList, provider);
    }

    public static ListTag saveGlobalMap(ArrayList<Object> arrayList, HolderLookup.Provider provider) {
        return saveGlobal(arrayList, provider);
    }

    private static ListTag saveGlobal(ArrayList<Object> arrayList, HolderLookup.Provider provider) {
        ListTag saveList = new ListTag();

        for (int i = 0; i < arrayList.size(); i++) {
            CompoundTag object = new CompoundTag();
            // The list may not hold null, since getClass is called on each element; the simple
            // name written here is the key loadGlobal switches on.
            object.putString("Type", arrayList.get(i).getClass().getSimpleName());
            // Type patterns are tried top to bottom, and a value matching none of them, such as an
            // Integer, is stored through String.valueOf in the default branch.
            switch (arrayList.get(i)) {
                case BlockState blockState -> object.put("Value", NbtUtils.writeBlockState(blockState));
                case Direction direction -> object.putInt("Value", direction.get3DDataValue());
                // saveOptional lets an empty stack be written as well, and parseOptional reads it
                // back on load.
                case ItemStack itemStack -> object.put("Value", itemStack.saveOptional(provider));
                case Boolean b -> object.putBoolean("Value", b);
                case Double d -> object.putDouble("Value", d);
                case String s -> object.putString("Value", s);
                case Vec3 vec3 -> {
                    ListTag list = new ListTag();
                    list.add(DoubleTag.valueOf(vec3.x));
                    list.add(DoubleTag.valueOf(vec3.y));
                    list.add(DoubleTag.valueOf(vec3.z));
                    object.put("Value", list);
                }
                // Only the path string is kept, so a File comes back rebuilt from that same path.
                case File file -> object.putString("Value", file.getPath());
                case JsonObject jsObj -> object.putString("Value", jsObj.toString());
                case JsonArray jsArr -> object.putString("Value", jsArr.toString());
                default -> object.putString("Value", String.valueOf(arrayList.get(i)));
            }
            saveList.add(object);
        }
        return saveList;
    }
}
