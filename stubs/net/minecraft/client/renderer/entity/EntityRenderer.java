// Stand-in for Minecraft. Rendering tells what was drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public float f_114477_;

    public abstract ResourceLocation m_5478_(T entity);
    public abstract String render(T entity) throws Exception;
}
