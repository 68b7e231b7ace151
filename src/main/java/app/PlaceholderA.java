package app;

final class PlaceholderA {}
