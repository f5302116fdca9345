// Stand-in for the game: the example start. The sign's front lines are the arguments.
package net.minecraft.server;

import java.util.Map;

import com.example.examplemod.ExampleMod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Unlike the game's server entry point, this starts no server. It loads the mod, prints what
     * was registered, then scripts a sign click, a diamond feeding and 200 ticks of movement.
     */
    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.load();
        ForgeRegistries.ENTITY_TYPES.forEach((id, type) -> System.out.println(id + " " + type.width + " x " + type.height + " " + type.attributes.values()
                + " " + loader.renderers.get(type).getClass().getSimpleName() + " shadow " + loader.renderers.get(type).f_114477_));
        ForgeRegistries.ITEMS.forEach((id, item) -> System.out.println(id + " in tabs "
                + loader.tabs.entrySet().stream().filter(tab -> tab.getValue().contains(item)).map(Map.Entry::getKey).toList()));

        ServerLevel level = new ServerLevel();
        ItemStack diamonds = new ItemStack(Items.f_42415_, 2);
        Player player = new Player(level, 0, false, diamonds);
        var sign = new BlockPos(10, 0, 0);
        level.blocks.put(sign, new SignBlockEntity(new SignText(args), new SignText()));
        System.out.println("click cancelled " + player.rightClickBlock(sign) + ", sign left " + level.blocks.containsKey(sign));
        var umu = ExampleMod.UMU_MOB.get().spawn(level, 0, 2);
        System.out.println("feeding umu: " + player.interact(umu) + ", dancing " + umu.isDancing() + ", diamonds left " + diamonds.getCount() + ", " + player.hotbar);
        for (int ticks : new int[] {5, 195}) {
            level.tick(ticks);
            for (var entity : level.entities) {
                if (entity != player) System.out.printf("%s %.1f blocks from the player, draws %s%n", entity.getClass().getSimpleName(),
                        Math.sqrt(entity.m_20280_(player)), loader.render(entity));
            }
        }
        System.out.println("sounds heard " + level.sounds);
    }
}
