/*
 * Tells GeckoLib where the warped armor's model, texture and animation files are. The renderer
 * hands a WarpedArmorModel to its parent, and the model returns the same three fixed paths under
 * the instrumentus namespace whichever armor piece it is asked about. LoadTest checks that each
 * path resolves to a resource under /assets/.
 */
package com.gartelix.instrumentus.client.armor;

import com.gartelix.instrumentus.common.items.WarpedArmorItem;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class WarpedArmorRenderer extends GeoArmorRenderer<WarpedArmorItem> {

    public WarpedArmorRenderer() {
        super(new WarpedArmorModel());
    }

    public static class WarpedArmorModel extends AnimatedGeoModel<WarpedArmorItem> {
        @Override
        public ResourceLocation getModelLocation(WarpedArmorItem object) {
            return new ResourceLocation("instrumentus", "geo/warped_armor.geo.json");
        }

        @Override
        public ResourceLocation getTextureLocation(WarpedArmorItem object) {
            return new ResourceLocation("instrumentus", "textures/models/armor/warped_armor.png");
        }

        @Override
        public ResourceLocation getAnimationFileLocation(WarpedArmorItem animatable) {
            return new ResourceLocation("instrumentus", "animations/warped_armor.animation.json");
        }
    }
}
