package com.blizzard.toolmodularui.bean;

/** Stand-in for the modular UI library's item bean. */
public class ModularInner {
}
