// Stand-in for Minecraft. Nothing is sent over a network, so a serializer is a class.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final Class<Boolean> f_135035_ = Boolean.class;
}
