// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    public float width, height;
    public AttributeSupplier attributes;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }

    public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    /**
     * Places the entity at y 0; the game's spawn takes a block position instead.
     */
    public T spawn(Level level, double x, double z) {
        T entity = m_20615_(level);
        entity.m_7678_(x, 0, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityType<T> type;

        private Builder(EntityFactory<T> factory) { type = new EntityType<>(factory); }

        /**
         * Drops the category, which the game's builder keeps.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> m_20699_(float width, float height) {
            type.width = width;
            type.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String name) { return type; }
    }
}
