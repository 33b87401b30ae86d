#!/usr/bin/env python3
"""Build step for Maven: unpacks the AAR dependencies (copied to target/aar), puts their classes in
target/classes, makes R classes and target/app.ap_ with Debian's aapt, and writes the Robolectric
test config that points at the manifest and the resource apk."""
import glob, os, re, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
UNPACKED = os.path.join(TARGET, 'aar-unpacked')
CLASSES = os.path.join(TARGET, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.qq.e', 'com.luoli.clean_wx']

res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar'))):
    out = os.path.join(UNPACKED, os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith('META-INF/')])
        for values in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
            with open(values, encoding='utf-8') as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            if fixed != text:
                with open(values, 'w', encoding='utf-8') as f:
                    f.write(fixed)
    manifest = os.path.join(out, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        with open(manifest, encoding='utf-8') as f:
            match = re.search(r'package="([^"]+)"', f.read())
        if match and match.group(1) not in packages:
            packages.append(match.group(1))
    if os.path.isdir(os.path.join(out, 'res')):
        res_dirs.append(os.path.join(out, 'res'))

command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src/main/res')]
for res in res_dirs:
    command += ['-S', res]
if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
    command += ['-A', os.path.join(ROOT, 'src/main/assets')]
os.makedirs(os.path.join(TARGET, 'generated-sources/r'), exist_ok=True)
command += ['-I', FRAMEWORK, '-J', os.path.join(TARGET, 'generated-sources/r'),
            '--extra-packages', ':'.join(packages + APP_PACKAGES), '-F', os.path.join(TARGET, 'app.ap_')]
subprocess.run(command, check=True)

config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'app.ap_'))
    f.write('android_custom_package=com.lorvaria.cleaner\n')
